// Stand-in for the PDF viewer's (com.github.mhiew:android-pdf-viewer 3.2.0-beta.3)
// com.github.barteksc.pdfviewer.PDFView: not the published library. The served viewer draws through
// PdfiumCore, whose native libraries exist only for devices (UnsatisfiedLinkError on the JVM); this
// one renders with the platform's android.graphics.pdf.PdfRenderer into ImageViews.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfRenderer;
import android.graphics.pdf.RenderParams;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows a PDF document as a scrolling strip of pages, one ImageView per page, top to bottom (or
 * left to right with swipeHorizontal). Pages fit the view's width (or height) and are rendered on
 * a background thread only while they are near the visible area. A double tap zooms to twice the
 * size and back.
 * <p>
 * Start with fromFile or fromStream, set options on the returned Configurator, then call load.
 * load may be called from any thread; the listeners run on the main thread. Opening errors go to
 * the OnErrorListener (or the log when there is none).
 */
public class PDFView extends RelativeLayout {
    private static final String TAG = PDFView.class.getSimpleName();
    /**
     * A double tap here switches between 1 and 2; the published viewer steps from 1 to a middle
     * zoom of 1.75, then to 3, and then back to 1.
     */
    private static final float DOUBLE_TAP_ZOOM = 2f;
    /** Largest page bitmap, in pixels; bigger pages are rendered smaller and scaled up. */
    private static final int MAX_BITMAP_PIXELS = 4000000;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ScrollView mVerticalScroll;
    private final HorizontalScrollView mHorizontalScroll;
    private final LinearLayout mPageContainer;
    private final GestureDetector mGestureDetector;

    /** Runs the opening, rendering and closing of the document, one task at a time. */
    private ExecutorService mRenderThread;
    /** Raised by every load and recycle; work started for an older value is dropped. */
    private volatile int mGeneration;
    /** Used only on mRenderThread. */
    private PdfRenderer mRenderer;
    /** Copy of a streamed document; used only on mRenderThread. */
    private File mTempFile;

    private Configurator mConfig;
    private PageView[] mPages;
    private int[] mPageWidths;
    private int[] mPageHeights;
    private float mZoom = 1f;
    private int mCurrentPage = -1;
    private int mPendingJumpPage = -1;
    /** Set by layoutPages: what to do once the resized pages have been laid out. */
    private Runnable mAfterLayout;
    /** True while toggleZoom moves both scroll views. */
    private boolean mScrollingBoth;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        mVerticalScroll = new ScrollView(context) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                onPositionChanged();
            }
        };
        mHorizontalScroll = new HorizontalScrollView(context) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                onPositionChanged();
            }
        };
        mPageContainer = new LinearLayout(context);
        mHorizontalScroll.addView(mPageContainer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mVerticalScroll.addView(mHorizontalScroll, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(mVerticalScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Only double taps are recognised here, unlike the published viewer, which also zooms by
        // pinching and scrolls on with flings.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                toggleZoom(e.getX(), e.getY());
                return true;
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file, null);
    }

    /**
     * The stream is read to the end (into a file in the cache folder) when the document is loaded,
     * on the background thread, and closed there.
     */
    public Configurator fromStream(InputStream stream) {
        return new Configurator(null, stream);
    }

    /**
     * Options for one document; load shows it in the view.
     */
    public class Configurator {
        private final File file;
        private final InputStream stream;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal = false;
        private boolean enableDoubletap = true;
        private int defaultPage = 0;
        private boolean annotationRendering = false;
        private String password = null;
        private OnDrawListener onDrawListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnPageScrollListener onPageScrollListener;
        private OnErrorListener onErrorListener;

        private Configurator(File file, InputStream stream) {
            this.file = file;
            this.stream = stream;
        }

        /** When false the pages cannot be scrolled by touch. */
        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        /** True lays the pages out left to right instead of top to bottom. */
        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        /** When true a double tap zooms in, and the next one back out. */
        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        /** The page (from 0) shown first. */
        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /**
         * Whether text and highlight annotations are drawn. The platform renderer can leave them
         * out only from Android 15 on; earlier it draws the page as it is.
         */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        /**
         * Password of an encrypted document. The platform renderer opens encrypted documents only
         * from Android 15 on.
         */
        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator onDraw(OnDrawListener onDrawListener) {
            this.onDrawListener = onDrawListener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onPageScroll(OnPageScrollListener onPageScrollListener) {
            this.onPageScrollListener = onPageScrollListener;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        /** This viewer has no scroll handle; the app passes null. */
        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            return this;
        }

        /**
         * Replaces whatever the view showed with this document. Safe to call off the main thread:
         * the work is then handed to it.
         */
        public void load() {
            // The published viewer does not move this call to the main thread. It also waits until
            // the view has a size before replacing the document, whereas here opening starts at
            // once and only layoutPages waits for a size.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                PDFView.this.load(this);
            } else {
                mMainHandler.post(() -> PDFView.this.load(this));
            }
        }
    }

    private void load(final Configurator config) {
        recycle();
        mConfig = config;
        mZoom = 1f;
        mCurrentPage = -1;
        mPendingJumpPage = config.defaultPage;
        mPageContainer.setOrientation(config.swipeHorizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        final int generation = mGeneration;
        final File cacheDir = getContext().getCacheDir();
        renderThread().execute(() -> openDocument(config, generation, cacheDir));
    }

    /** On the render thread. */
    private void openDocument(final Configurator config, final int generation, File cacheDir) {
        ParcelFileDescriptor descriptor = null;
        try {
            File file = config.file;
            if (config.stream != null) {
                mTempFile = File.createTempFile("pdfview", ".pdf", cacheDir);
                copy(config.stream, mTempFile);
                file = mTempFile;
            }
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            PdfRenderer renderer;
            if (Build.VERSION.SDK_INT >= 35 && config.password != null) {
                renderer = new PdfRenderer(descriptor, new LoadParams.Builder().setPassword(config.password).build());
            } else {
                renderer = new PdfRenderer(descriptor);
            }
            mRenderer = renderer;
            int count = renderer.getPageCount();
            final int[] widths = new int[count];
            final int[] heights = new int[count];
            for (int i = 0; i < count; i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                widths[i] = page.getWidth();
                heights[i] = page.getHeight();
                page.close();
            }
            mMainHandler.post(() -> {
                if (generation == mGeneration) {
                    showDocument(widths, heights);
                }
            });
        } catch (final Throwable t) {
            // Like the published viewer, every failure to open the document goes to onError.
            if (mRenderer == null && descriptor != null) {
                try {
                    descriptor.close();
                } catch (IOException ignored) {
                }
            }
            closeDocument();
            mMainHandler.post(() -> {
                if (generation == mGeneration) {
                    if (config.onErrorListener != null) {
                        config.onErrorListener.onError(t);
                    } else {
                        Log.e(TAG, "load pdf error", t);
                    }
                }
            });
        }
    }

    private static void copy(InputStream in, File target) throws IOException {
        try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /** On the render thread: closes the open document and deletes a streamed copy. */
    private void closeDocument() {
        if (mRenderer != null) {
            mRenderer.close();
            mRenderer = null;
        }
        if (mTempFile != null) {
            mTempFile.delete();
            mTempFile = null;
        }
    }

    private void showDocument(int[] widths, int[] heights) {
        mPageWidths = widths;
        mPageHeights = heights;
        mPages = new PageView[widths.length];
        for (int i = 0; i < widths.length; i++) {
            mPages[i] = new PageView(getContext(), i);
            mPageContainer.addView(mPages[i]);
        }
        layoutPages();
        if (mConfig.onLoadCompleteListener != null) {
            mConfig.onLoadCompleteListener.loadComplete(widths.length);
        }
    }

    /**
     * Sizes every page to the view's width (height when horizontal) times the zoom, keeping the
     * page's proportions. Does nothing until the view has a size.
     */
    private void layoutPages() {
        if (mPages == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        for (int i = 0; i < mPages.length; i++) {
            int width;
            int height;
            if (mConfig.swipeHorizontal) {
                height = Math.round(getHeight() * mZoom);
                width = Math.round(height * (float) mPageWidths[i] / mPageHeights[i]);
            } else {
                width = Math.round(getWidth() * mZoom);
                height = Math.round(width * (float) mPageHeights[i] / mPageWidths[i]);
            }
            mPages[i].setSize(width, height);
        }
        mPageContainer.requestLayout();
        if (mPendingJumpPage >= 0) {
            final int page = mPendingJumpPage;
            mPendingJumpPage = -1;
            mAfterLayout = () -> {
                jumpTo(page);
                onPositionChanged();
            };
        } else if (mAfterLayout == null) {
            mAfterLayout = this::onPositionChanged;
        }
    }

    private void jumpTo(int page) {
        if (mPages.length == 0) {
            return;
        }
        if (page >= mPages.length) {
            page = mPages.length - 1;
        }
        if (mConfig.swipeHorizontal) {
            mHorizontalScroll.scrollTo(mPages[page].getLeft(), 0);
        } else {
            mVerticalScroll.scrollTo(0, mPages[page].getTop());
        }
    }

    private void toggleZoom(float x, float y) {
        if (mPages == null) {
            return;
        }
        final float ratio = mZoom == 1f ? DOUBLE_TAP_ZOOM : 1f / DOUBLE_TAP_ZOOM;
        mZoom = mZoom == 1f ? DOUBLE_TAP_ZOOM : 1f;
        // Keeps the tapped point of the page under the finger.
        final int scrollX = Math.round((mHorizontalScroll.getScrollX() + x) * ratio - x);
        final int scrollY = Math.round((mVerticalScroll.getScrollY() + y) * ratio - y);
        layoutPages();
        mAfterLayout = () -> {
            // One report for the two scrolls, not one for the first, half-done position.
            mScrollingBoth = true;
            mHorizontalScroll.scrollTo(scrollX, 0);
            mVerticalScroll.scrollTo(0, scrollY);
            mScrollingBoth = false;
            onPositionChanged();
        };
    }

    /**
     * After a scroll or a layout: renders the pages near the visible area, frees the others, and
     * reports the current page and scroll position.
     */
    private void onPositionChanged() {
        if (mScrollingBoth || mPages == null || mPages.length == 0 || getWidth() == 0) {
            return;
        }
        int left = mHorizontalScroll.getScrollX();
        int top = mVerticalScroll.getScrollY();
        // Half a screen beyond each edge is rendered ahead.
        int marginX = getWidth() / 2;
        int marginY = getHeight() / 2;
        for (PageView page : mPages) {
            boolean near = page.getRight() > left - marginX && page.getLeft() < left + getWidth() + marginX
                    && page.getBottom() > top - marginY && page.getTop() < top + getHeight() + marginY;
            if (near) {
                page.render();
            } else {
                page.release();
            }
        }
        boolean horizontal = mConfig.swipeHorizontal;
        int position = horizontal ? left : top;
        int center = position + (horizontal ? getWidth() : getHeight()) / 2;
        int current = mPages.length - 1;
        for (int i = 0; i < mPages.length; i++) {
            if ((horizontal ? mPages[i].getRight() : mPages[i].getBottom()) > center) {
                current = i;
                break;
            }
        }
        if (current != mCurrentPage) {
            mCurrentPage = current;
            if (mConfig.onPageChangeListener != null) {
                mConfig.onPageChangeListener.onPageChanged(current, mPages.length);
            }
        }
        if (mConfig.onPageScrollListener != null) {
            int range = horizontal ? mPageContainer.getWidth() - getWidth() : mPageContainer.getHeight() - getHeight();
            float offset = range > 0 ? Math.min(1f, Math.max(0f, position / (float) range)) : 0f;
            mConfig.onPageScrollListener.onPageScrolled(current, offset);
        }
    }

    /**
     * Drops the shown document: the views go at once, the document is closed on the render thread.
     */
    private void recycle() {
        mGeneration++;
        mPageContainer.removeAllViews();
        mPages = null;
        mPendingJumpPage = -1;
        mAfterLayout = null;
        mHorizontalScroll.scrollTo(0, 0);
        mVerticalScroll.scrollTo(0, 0);
        if (mRenderThread != null) {
            mRenderThread.execute(this::closeDocument);
        }
    }

    private ExecutorService renderThread() {
        if (mRenderThread == null) {
            mRenderThread = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "PDFView-render");
                thread.setDaemon(true);
                return thread;
            });
        }
        return mRenderThread;
    }

    /**
     * Leaving the window frees the document, as the published viewer does.
     */
    @Override
    protected void onDetachedFromWindow() {
        recycle();
        if (mRenderThread != null) {
            mRenderThread.shutdown();
            mRenderThread = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mAfterLayout != null) {
            Runnable afterLayout = mAfterLayout;
            mAfterLayout = null;
            afterLayout.run();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutPages();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mConfig != null && mConfig.enableDoubletap) {
            mGestureDetector.onTouchEvent(ev);
        }
        if (mConfig != null && !mConfig.enableSwipe) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * One page: sized by layoutPages, its bitmap rendered on demand and dropped when far away.
     */
    private class PageView extends ImageView {
        private final int index;
        private int width;
        private int height;
        /** Width of the bitmap shown or being rendered; 0 when none. */
        private int renderedWidth;

        PageView(Context context, int index) {
            super(context);
            this.index = index;
            setScaleType(ScaleType.FIT_XY);
            setBackgroundColor(Color.WHITE);
        }

        void setSize(int width, int height) {
            this.width = width;
            this.height = height;
            setLayoutParams(new LinearLayout.LayoutParams(width, height));
        }

        void render() {
            if (width == 0 || renderedWidth == width) {
                return;
            }
            renderedWidth = width;
            float scale = Math.min(1f, (float) Math.sqrt(MAX_BITMAP_PIXELS / ((double) width * height)));
            final int bitmapWidth = Math.max(1, Math.round(width * scale));
            final int bitmapHeight = Math.max(1, Math.round(height * scale));
            final int wantedWidth = width;
            final int generation = mGeneration;
            final boolean annotations = mConfig.annotationRendering;
            renderThread().execute(() -> {
                if (generation != mGeneration || mRenderer == null) {
                    return;
                }
                final Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                PdfRenderer.Page page = mRenderer.openPage(index);
                if (Build.VERSION.SDK_INT >= 35) {
                    int flags = annotations
                            ? RenderParams.FLAG_RENDER_TEXT_ANNOTATIONS | RenderParams.FLAG_RENDER_HIGHLIGHT_ANNOTATIONS
                            : 0;
                    page.render(bitmap, null, null,
                            new RenderParams.Builder(RenderParams.RENDER_MODE_FOR_DISPLAY).setRenderFlags(flags).build());
                } else {
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                }
                page.close();
                mMainHandler.post(() -> {
                    if (generation == mGeneration && renderedWidth == wantedWidth) {
                        setImageBitmap(bitmap);
                    }
                });
            });
        }

        void release() {
            if (renderedWidth != 0) {
                renderedWidth = 0;
                setImageDrawable(null);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (mConfig != null && mConfig.onDrawListener != null) {
                // The listener runs for every page view that draws. The published viewer calls
                // this listener only for the current page and has a separate onDrawAll listener
                // for the others.
                mConfig.onDrawListener.onLayerDrawn(canvas, getWidth(), getHeight(), index);
            }
        }
    }
}
