/*
 * Registers one saved file with the media scanner in three steps. The constructor connects, the
 * connected callback starts the scan of the stored path, and the completion callback disconnects.
 */
package com.ixrarix.cut.paste.photo.editor.PhotoMixer;

import android.media.MediaScannerConnection;

final class MediaScanner implements android.media.MediaScannerConnection.MediaScannerConnectionClient {
    private MediaScannerConnection scanner;
    private String filePath;
    private String mimeType;

    public MediaScanner(Photoeditor7 editor, android.content.Context context, java.io.File file, String type) {
        super();
        this.editor = editor;
        this.filePath = file.getAbsolutePath();
        this.scanner = new MediaScannerConnection(context, this);
        // Connecting here means creating the object is enough to start the scan;
        // onMediaScannerConnected fires once the service is bound.
        this.scanner.connect();
    }

    public void onMediaScannerConnected() {
        this.scanner.scanFile(this.filePath, this.mimeType);
    }

    public void onScanCompleted(String path, android.net.Uri uri) {
        // Disconnecting after the one scan closes the connection that this object opened.
        this.scanner.disconnect();
    }

    private final Photoeditor7 editor;}
