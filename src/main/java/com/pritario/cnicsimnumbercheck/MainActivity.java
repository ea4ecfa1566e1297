/*
 * Shows a list of entries read from the "Home" node of a Firebase Realtime Database in a
 * RecyclerView, with a splash view covering the screen until the first data arrives. onCreate
 * builds the adapter over a shared list and attaches a value listener, and each data change
 * refills that list and notifies the adapter. onDestroy detaches the listener. Leaving by back
 * press needs a second press within two seconds.
 */
package com.pritario.cnicsimnumbercheck;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.pritario.cnicsimnumbercheck.databinding.ActivityMainBinding;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Objects;

public class MainActivity extends AppCompatActivity {
    ActivityMainBinding binding;
    MainAdapter adapter;
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    DatabaseReference reference;
    ValueEventListener listener;
    /**
     * The adapter holds this same list object, so the listener's clear and add calls change what
     * the adapter shows, which is why notifyDataSetChanged must follow them.
     */
    ArrayList<MainModel> list;
    boolean isBackPress = false;
    /**
     * Counts back presses in the current two-second window; the CountDownTimer in onBackPressed
     * resets it to 0.
     */
    int count = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // RV must run after the binding is set, because it reads binding.rv and, through
        // Gettingdata, attaches the listener that later hides binding.splash.
        RV();
        Objects.requireNonNull(getSupportActionBar()).hide();
        binding.splash.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Trace: the first press makes count 1 and shows the toast. A second press before that
        // press's timer finishes makes count 2, and finishAffinity closes this activity and those
        // below it in the task.
        count++;
        if (count == 2) {
            isBackPress = true;
        } else {
            Toast.makeText(MainActivity.this, "Press Again to Exit", Toast.LENGTH_SHORT).show();
        }
        if (isBackPress){
            finishAffinity();
        }
        // Reset the double-press state after two seconds
        new CountDownTimer(2000, 500) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                isBackPress = false;
                count = 0;

            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // reference and listener are assigned in Gettingdata during onCreate; removing the
        // listener stops later callbacks from touching this activity's views.
        reference.removeEventListener(listener);
        super.onDestroy();
    }

    private void RV() {
        list = new ArrayList<>();
        adapter = new MainAdapter(list, this);
        binding.rv.setAdapter(adapter);
        Gettingdata();


    }


    private void Gettingdata() {
        // addValueEventListener fires once with the current contents of Home and again after every
        // change, and returns the listener so onDestroy can remove it.
        reference = database.getReference("Home");
        listener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Clearing first makes each callback rebuild the whole list from the snapshot
                // instead of appending duplicates.
                list.clear();
                binding.splash.setVisibility(View.GONE);
                binding.splash.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
                        android.R.anim.slide_out_right));

                for (DataSnapshot dataSnapshot : snapshot.getChildren()) {

                    // Firebase maps each child's fields onto a MainModel, and rows keep the order
                    // in which the snapshot lists the children.
                    MainModel mainModel = dataSnapshot.getValue(MainModel.class);
                    list.add(mainModel);
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Read failures only show a toast; the splash stays up because it is hidden only
                // in onDataChange.
                Toast.makeText(MainActivity.this, "We got a Error: " + error, Toast.LENGTH_SHORT).show();

            }
        });
    }
}
