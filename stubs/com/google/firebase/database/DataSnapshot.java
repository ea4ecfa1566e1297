// Stand-in for Firebase's DataSnapshot: a node of the JSON tree (a missing node is empty);
// getValue fills a new instance of a class from the node's keys through its setters.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                children.add(new DataSnapshot(((JSONObject) value).opt(keys.next())));
            }
        } else if (value instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                if (!((JSONArray) value).isNull(i)) {
                    children.add(new DataSnapshot(((JSONArray) value).opt(i)));
                }
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> type) {
        // A node that is not a JSON object, a missing one included, gives null in this stub;
        // Firebase gives null only for a missing node and throws a DatabaseException when a scalar
        // cannot become the class.
        if (!(value instanceof JSONObject)) {
            return null;
        }
        JSONObject node = (JSONObject) value;
        try {
            T instance = type.getConstructor().newInstance();
            for (Method method : type.getMethods()) {
                String name = method.getName();
                if (name.length() > 3 && name.startsWith("set") && method.getParameterCount() == 1) {
                    Object field = node.opt(Character.toLowerCase(name.charAt(3)) + name.substring(4));
                    if (field != null) {
                        method.invoke(instance, field);
                    }
                }
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("can't fill " + type.getName() + " from " + node, e);
        }
    }
}
