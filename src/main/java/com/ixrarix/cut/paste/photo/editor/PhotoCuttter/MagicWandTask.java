// SCAFFOLD: compile-only placeholder, to be replaced
package com.ixrarix.cut.paste.photo.editor.PhotoCuttter;

import android.os.AsyncTask;

class MagicWandTask extends AsyncTask<Void, Void, Void> {
    MagicWandTask(EraserImageView view, int color) {
    }

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }
}
