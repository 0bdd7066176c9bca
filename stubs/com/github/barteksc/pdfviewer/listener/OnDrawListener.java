// Stand-in for the PDF viewer's (com.github.mhiew:android-pdf-viewer)
// com.github.barteksc.pdfviewer.listener.OnDrawListener: not the published library.
package com.github.barteksc.pdfviewer.listener;

import android.graphics.Canvas;

/**
 * Draws over a shown page: called after the page is drawn, with a canvas in the page's pixels.
 */
public interface OnDrawListener {
    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
