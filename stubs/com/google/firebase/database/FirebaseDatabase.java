// Stand-in for the Firebase Realtime Database client, which isn't served here: the database
// is the JSON tree, in Firebase's export form, of the file that the system property
// firebase.database names (stubs/database.json by default).
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(System.getProperty("firebase.database", "stubs/database.json"), path);
    }
}
