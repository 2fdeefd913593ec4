/*
 * Asks the system media scanner to index a saved file. The constructor records the path and
 * connects, onMediaScannerConnected starts the scan once the service is bound, and onScanCompleted
 * disconnects.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanner2 implements MediaScannerConnection.MediaScannerConnectionClient {
final Photoeditor8 editor;
private String filePath;
private String mimeType;
private MediaScannerConnection connection;

public MediaScanner2(Photoeditor8 editor, Context context, File file, String mimeType) {
    this.editor = editor;
    filePath = file.getAbsolutePath();
    // The connection is assigned before connect() because the connected callback reads it to call
    // scanFile.
    connection = new MediaScannerConnection(context, this);
    connection.connect();
}

@Override
public void onMediaScannerConnected() {
    connection.scanFile(filePath, mimeType);
}

@Override
public void onScanCompleted(String path, Uri uri) {
    connection.disconnect();
}
}
