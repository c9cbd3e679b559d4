/*
 * PictureSelector's crop engine. It crops the picked picture without a crop screen, turned upright
 * by its EXIF orientation: the largest centred part of the picture with the aspect ratio set in
 * the uCrop options (the whole picture when none is set), scaled down to fit the options' largest
 * result size, written as a JPEG to the destination PictureSelector gives, and handed back to
 * PictureSelector's fragment as a crop result (or as a crop error when the picture cannot be read
 * or written).
 */
package com.selvetra.zhucaiapp.utils.pictureselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImageFileCropEngine implements CropFileEngine {

    /**
     * The engine reads only the aspect-ratio and max-size extras from this options bundle.
     */
    private final UCrop.Options options;

    public ImageFileCropEngine(UCrop.Options options) {
        this.options = options;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        // data collects either the result extras or the error, and is delivered in both cases.
        Intent data = new Intent();
        int resultCode;
        try {
            Bitmap cropped = crop(fragment.requireContext(), srcUri);
            // A file URI is written straight to its path. Any other scheme goes through the
            // content resolver. The stream is closed before the result extras are added.
            try (OutputStream out = "file".equals(destinationUri.getScheme())
                    ? new FileOutputStream(destinationUri.getPath())
                    : fragment.requireContext().getContentResolver().openOutputStream(destinationUri)) {
                // A null stream or a failed JPEG compress at quality 90 becomes an IOException, so
                // the picker receives a crop error instead of a result pointing at an empty file.
                if (out == null || !cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    throw new IOException("cannot write " + destinationUri);
                }
            }
            data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, cropped.getWidth());
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropped.getHeight());
            // The ratio uses float division. For example, a 1600 by 900 result gives about 1.78.
            data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) cropped.getWidth() / cropped.getHeight());
            resultCode = Activity.RESULT_OK;
        } catch (IOException | RuntimeException e) {
            data.putExtra(Crop.EXTRA_ERROR, e);
            resultCode = Crop.RESULT_CROP_ERROR;
        }
        // delivered after PictureSelector has finished starting the crop
        final int code = resultCode;
        // Posting to the main looper makes onActivityResult run on the main thread after
        // onStartCrop has returned.
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, data));
    }

    private Bitmap crop(Context context, Uri srcUri) throws IOException {
        Bitmap source;
        // The stream is opened twice because decoding consumes the first one, and ExifInterface
        // must read from the start again.
        try (InputStream in = context.getContentResolver().openInputStream(srcUri)) {
            source = in == null ? null : BitmapFactory.decodeStream(in);
        }
        if (source == null) {
            throw new IOException("cannot read " + srcUri);
        }
        ExifInterface exif;
        try (InputStream in = context.getContentResolver().openInputStream(srcUri)) {
            exif = in == null ? null : new ExifInterface(in);
        }
        Matrix matrix = new Matrix();
        if (exif != null) {
            // Rotation is applied first, and then a horizontal mirror when the EXIF marks the
            // picture as flipped. A 90-degree rotation turns 4000 by 3000 into 3000 by 4000.
            matrix.postRotate(exif.getRotationDegrees());
            matrix.postScale(exif.isFlipped() ? -1 : 1, 1);
        }
        // With no rotation or flip, the decoded bitmap is used without a copy.
        if (!matrix.isIdentity()) {
            source = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        }
        Bundle bundle = options.getOptionBundle();
        // A missing ratio defaults to 0, and the check below then keeps the whole picture.
        float ratioX = bundle.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = bundle.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        int width = source.getWidth();
        int height = source.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            // Comparing cross-products avoids dividing by height. For 4000 by 3000 at 1:1, 4000 >
            // 3000, so width becomes 3000. For 3000 by 4000 at 16:9, 27000 < 64000, so height
            // becomes round(1687.5) = 1688.
            if (width * ratioY > height * ratioX) {
                width = Math.round(height * ratioX / ratioY);
            } else {
                height = Math.round(width * ratioY / ratioX);
            }
        }
        // The offsets centre the crop. For 4000 by 3000 cropped to 3000 by 3000, x is 500 and y is
        // 0.
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                (source.getHeight() - height) / 2, width, height);
        int maxWidth = bundle.getInt(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxHeight = bundle.getInt(UCrop.EXTRA_MAX_SIZE_Y, 0);
        // Scaling happens only when both maxima are set and the crop exceeds one of them. The
        // smaller factor keeps the ratio: 3000 by 3000 with a maximum of 1080 by 1920 scales by
        // 0.36 to 1080 by 1080. Math.max keeps each side at least 1 pixel.
        if (maxWidth > 0 && maxHeight > 0 && (width > maxWidth || height > maxHeight)) {
            float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)),
                    Math.max(1, Math.round(height * scale)), true);
        }
        return cropped;
    }
}
