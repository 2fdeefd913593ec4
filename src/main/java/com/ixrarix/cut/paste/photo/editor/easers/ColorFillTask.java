// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.easers;

import android.os.AsyncTask;

class ColorFillTask extends AsyncTask<Void, Void, Void> {
    ColorFillTask(PhotoCutView view, int color) {
    }

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }
}
