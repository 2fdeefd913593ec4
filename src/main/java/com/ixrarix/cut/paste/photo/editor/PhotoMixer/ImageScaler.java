// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

class ImageScaler {
    static void resizeImage(String src, String dst, int width) {
    }
}
