/*
 * Filename filter that accepts only names ending in .png, case-insensitively, so PHOTO.PNG passes
 * and photo.jpg does not.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class PngFileFilter implements java.io.FilenameFilter {
    PngFileFilter(Photoeditor7 editor) { this.editor = editor; }
    @android.annotation.SuppressLint(value={"DefaultLocale"})
    public boolean accept(java.io.File dir, String name) {
        return name.toLowerCase().endsWith(".png");
    }

    private final Photoeditor7 editor;}
