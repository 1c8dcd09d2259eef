/*
 * Forces software allocation for each decode it is attached to, set in onHeaderDecoded before any
 * pixels are decoded. The holder argument is ignored.
 */
package images;

import android.graphics.ImageDecoder;

import app.tasks.DelegateHolder;

public final class HeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public HeaderListener(DelegateHolder holder) {
    }

    // Software bitmaps can be read back, unlike the default hardware ones.
    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
