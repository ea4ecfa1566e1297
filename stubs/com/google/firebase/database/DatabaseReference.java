// Stand-in for Firebase's DatabaseReference: a node of the JSON file that FirebaseDatabase names,
// read and handed to the listener on the main looper, as Firebase delivers it.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {
    private final String file;
    private final String path;
    private final Set<ValueEventListener> listeners = new HashSet<>();

    DatabaseReference(String file, String path) {
        this.file = file;
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listeners.add(listener);
        // The file is read once per added listener; Firebase calls onDataChange again on every
        // later change, but later edits to the file are never reported here.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!listeners.contains(listener)) {
                return;
            }
            Object node;
            try {
                node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).opt(path);
            } catch (Exception e) {
                listener.onCancelled(new DatabaseError("can't read " + file + ": " + e));
                return;
            }
            listener.onDataChange(new DataSnapshot(node));
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
