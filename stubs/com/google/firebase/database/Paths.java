// Part of the stand-in for Firebase Realtime Database (firebase-database, served by no registry):
// path splitting and the database's rules for keys.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class Paths {
    private Paths() {
    }

    static List<String> split(String path) {
        List<String> segments = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                segments.add(part);
            }
        }
        return segments;
    }

    static List<String> join(List<String> base, String relative) {
        List<String> segments = new ArrayList<>(base);
        for (String part : split(relative)) {
            if (!part.startsWith(".info") || !segments.isEmpty()) {
                checkKey(part);
            }
            segments.add(part);
        }
        return Collections.unmodifiableList(segments);
    }

    /** Keys may not be empty nor hold '.', '#', '$', '[' or ']' (the database's own rule). */
    static void checkKey(String key) {
        if (key.isEmpty() || key.matches(".*[.#$\\[\\]/].*")) {
            throw new DatabaseException("Invalid key: " + key
                    + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
        }
    }

    static String toString(List<String> segments) {
        if (segments.isEmpty()) {
            return "/";
        }
        StringBuilder builder = new StringBuilder();
        for (String segment : segments) {
            builder.append('/').append(segment);
        }
        return builder.toString();
    }

    static boolean isPrefix(List<String> prefix, List<String> path) {
        return prefix.size() <= path.size() && path.subList(0, prefix.size()).equals(prefix);
    }
}
