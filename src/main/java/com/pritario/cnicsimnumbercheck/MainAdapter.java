/*
 * Binds MainModel entries to rows of recycler_layout and turns a tap on a row into an action
 * chosen by the entry's type. "web" opens the app's WebView activity with the entry's URL and
 * script, and "dialog" shows its text in an alert. "external" hands the URL to another app, and
 * "tab" opens it in a Custom Tab. Any other type does nothing, and an exception while acting
 * becomes a toast naming the entry.
 */
package com.pritario.cnicsimnumbercheck;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.pritario.cnicsimnumbercheck.databinding.RecyclerLayoutBinding;

import java.util.ArrayList;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.viewHolder> {
    /**
     * This is the same list object the activity fills; getItemCount and onBindViewHolder read it
     * live, so changes appear only after the owner notifies the adapter.
     */
    ArrayList<MainModel> list;
    /**
     * Used to inflate rows and to start activities; the activity passes itself, so startActivity
     * works without a new-task flag.
     */
    Context context;

    public MainAdapter(ArrayList<MainModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_layout,parent,false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        MainModel model = list.get(position);
       holder.binding.textView.setText(model.getName());
         // Binding a recycled holder replaces its previous listener, so a tap always acts on the
         // model at the current position.
         holder.binding.conClicker.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 Intent intent = new Intent();
                 try {

                     // A null type makes the String switch throw NullPointerException, which the
                     // catch below turns into the toast.
                     switch (model.getType()) {
                         case "web": {
                             // WebView reads these two extras under the same keys; SCRIPT may be
                             // absent, and then WebView gets null.
                             intent.putExtra("URL", model.getUrl());
                             intent.putExtra("SCRIPT", model.getScript());
                             context.startActivity(intent.setClass(context, WebView.class));
                             break;
                         }

                         case "dialog": {
                             new AlertDialog.Builder(context)
                                     .setCancelable(true)
                                     .setTitle(model.getName())
                                     .setMessage(model.getDialogtext())
                                     .setPositiveButton("OKAY", null)
                                     .show();
                             break;
                         }
                         case "external": {
                             // If no installed app handles the URI, startActivity throws
                             // ActivityNotFoundException, which is caught below.
                             Intent intent1 = new Intent(Intent.ACTION_VIEW,
                                     Uri.parse(model.getUrl()));
                             context.startActivity(intent1);
                             break;
                         }
                         case "tab": {
                             CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                             builder.setToolbarColor(context.getResources().getColor(R.color.purple_500));
                             CustomTabsIntent customTabsIntent = builder.build();
                             // As the last case, leaving this block ends the switch.
                             customTabsIntent.launchUrl(context, Uri.parse(model.getUrl()));
                         }

                     }

                 } catch (Exception e){
                     Toast.makeText(context, "Can't open " + model.getName(), Toast.LENGTH_SHORT).show();
                 }
             }
         });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the view binding created once per row view, so each bind reaches textView and
     * conClicker without looking them up again.
     */
    public class viewHolder extends RecyclerView.ViewHolder{
        RecyclerLayoutBinding binding;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            binding = RecyclerLayoutBinding.bind(itemView);
        }
    }
}
