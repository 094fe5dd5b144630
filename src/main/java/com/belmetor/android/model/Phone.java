/*
 * Immutable list entry whose get-prefixed methods repeat the record's own accessors.
 */
package com.belmetor.android.model;

public record Phone(String name, String description, String link, int id_img) {
    public String getName() { return name; }
    public String getDescription() { return description; }
    public String getLink() { return link; }
    public int getId_img() { return id_img; }
}
