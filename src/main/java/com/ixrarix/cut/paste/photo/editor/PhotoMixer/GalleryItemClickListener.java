/*
 * Adds the tapped gallery photo to the editor as a sticker, then closes the photo list dialog. The
 * path is looked up by position in photoItems and stored in AdConfig.selectedImagePath. The file
 * is then decoded into incomingBitmap. At tutorial step 1 it moves to step 2, showing adjustHint
 * and leaving only opacityButton enabled.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import com.ixrarix.cut.paste.photo.editor.AdConfig;

class GalleryItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    GalleryItemClickListener(Photoeditor7 editor) { this.editor = editor; }
    public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
        AdConfig.selectedImagePath = ((com.ixrarix.cut.paste.photo.editor.PhotoMyworks.ImageItem)this.editor.photoItems.get(position)).getPath();
        // decodeFile returns null when the file cannot be decoded, and the null check below then
        // skips adding a sticker.
        this.editor.incomingBitmap = android.graphics.BitmapFactory.decodeFile(AdConfig.selectedImagePath);
        try {
            if(this.editor.incomingBitmap != null) {
                this.editor.addStickerBitmap(this.editor.incomingBitmap);
                if(Photoeditor7.preferences.getInt("tut", 9) == 1) {
                    Photoeditor7.clickBackHint.setVisibility(android.view.View.GONE);
                    Photoeditor7.photoClickHint.setVisibility(android.view.View.GONE);
                    Photoeditor7.adjustHint.setVisibility(android.view.View.VISIBLE);
                    Photoeditor7.backgroundToolButton.setEnabled(false);
                    Photoeditor7.photoButton.setEnabled(false);
                    Photoeditor7.opacityButton.setEnabled(true);
                    Photoeditor7.removeButton.setEnabled(false);
                    Photoeditor7.deleteButton.setEnabled(false);
                    Photoeditor7.saveButton.setEnabled(false);
                    android.content.SharedPreferences.Editor prefsEditor = Photoeditor7.preferences.edit();
                    prefsEditor.putInt("tut", 2);
                    prefsEditor.commit();
                }
            }
        } catch(java.lang.Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not a sticker was added, so a failed decode closes the list without any
        // message.
        this.editor.photoListDialog.cancel();
    }

    private final Photoeditor7 editor;}
