/*
 * Runs one media pick and returns the result as a list of LocalMedia in the result intent.
 * onCreate reads the Options sent by PictureSelector, then either goes straight to the camera or
 * builds the grid. The grid's items load on the single worker thread and are applied on the main
 * thread. Taps go through toggle, camera shots go through openCamera and onActivityResult, and
 * every finishing path ends in finishWith, which copies each picked medium to a cache file on the
 * worker before setting the result and closing. Because the worker has one thread, loads and the
 * finishing copy run one after another in submission order.
 */
package com.solbevio.code.view.picture_library.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.solbevio.code.databinding.PictureImageGridItemBinding;
import com.solbevio.code.databinding.PictureItemCameraBinding;
import com.solbevio.code.databinding.PictureSelectorBinding;
import com.solbevio.code.view.photoview.PhotoView;
import com.solbevio.code.view.picture_library.lib.config.PictureMimeType;
import com.solbevio.code.view.picture_library.lib.decoration.GridSpacingItemDecoration;
import com.solbevio.code.view.picture_library.lib.entity.LocalMedia;
import com.solbevio.code.view.picture_library.lib.tools.ScreenUtils;
import com.solbevio.code.view.picture_library.lib.widget.PreviewViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The picture selector's screen: a grid of the device's pictures (and videos for ofAll), newest
 * first, with a camera cell; single mode returns the tapped item, multi mode collects up to the
 * maximum and returns them with OK. Picked media are copied to files the app can read (and
 * compressed on request) before they are returned.
 */
public class PictureSelectorActivity extends Activity {

    /**
     * Request code of the camera app started by openCamera, checked in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 909;
    private static final int MAX_COMPRESS_SIDE = 1280;

    private PictureSelector.Options options;
    private PictureSelectorBinding binding;
    /**
     * items mirrors the grid in store order. selected holds the multi-mode picks in the order they
     * were made, which is also the number shown on each cell.
     */
    private final List<Item> items = new ArrayList<>();
    private final List<Item> selected = new ArrayList<>();
    /**
     * One background thread for store queries and file copies, shut down in onDestroy.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Target of the running camera capture. It is saved in onSaveInstanceState because this
     * activity can be recreated while the camera app is in front.
     */
    private Uri cameraUri;
    private GridAdapter adapter;

    /** One medium of the store. */
    private static final class Item {
        final Uri uri;
        final String mime;
        final long duration;

        Item(Uri uri, String mime, long duration) {
            this.uri = uri;
            // A missing MIME type is taken as JPEG, which also sets the extension of the copied
            // file.
            this.mime = mime == null ? "image/jpeg" : mime;
            this.duration = duration;
        }

        boolean isVideo() {
            return mime.startsWith("video");
        }

        @Override
        public boolean equals(Object o) {
            // Equality by URI lets selected match a reloaded grid, whose Item objects are new
            // after each load.
            return o instanceof Item && uri.equals(((Item) o).uri);
        }

        @Override
        public int hashCode() {
            return uri.hashCode();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        options = (PictureSelector.Options) getIntent().getSerializableExtra(PictureSelector.EXTRA_OPTIONS);
        if (options == null) {
            options = new PictureSelector.Options();
        }
        // The theme has to be set before super.onCreate for the window to use it.
        if (options.theme != 0) {
            setTheme(options.theme);
        }
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable("camera_uri");
        }
        if (options.cameraOnly) {
            // After recreation the capture is already running and its result arrives in
            // onActivityResult, so the camera is not opened again. No grid is built in this mode.
            if (savedInstanceState == null) {
                openCamera();
            }
            return;
        }
        binding = PictureSelectorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.idTitleBar.pictureLeftBack.setOnClickListener(v -> cancel());
        binding.idTitleBar.pictureRight.setOnClickListener(v -> cancel());
        binding.idLlOk.setOnClickListener(v -> {
            // At least one item is needed even when minSelectNum is 0.
            if (selected.size() >= Math.max(1, options.minSelectNum)) {
                finishWith(new ArrayList<>(selected));
            }
        });
        // The preview button and the bottom bar serve only multi mode.
        binding.pictureIdPreview.setVisibility(options.multiple && options.previewImage ? View.VISIBLE : View.GONE);
        binding.pictureIdPreview.setOnClickListener(v -> preview());
        binding.rlBottom.setVisibility(options.multiple ? View.VISIBLE : View.GONE);

        RecyclerView recycler = binding.pictureRecycler;
        recycler.setLayoutManager(new GridLayoutManager(this, options.spanCount));
        recycler.addItemDecoration(new GridSpacingItemDecoration(options.spanCount, ScreenUtils.dip2px(this, 2), false));
        adapter = new GridAdapter();
        recycler.setAdapter(adapter);
        updateBottom();
        load();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("camera_uri", cameraUri);
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /** Reads the media store off the main thread, newest first. */
    private void load() {
        worker.execute(() -> {
            List<Item> found = query();
            // The list is swapped in on the main thread, where the adapter reads it.
            main.post(() -> {
                items.clear();
                items.addAll(found);
                adapter.notifyDataSetChanged();
                binding.tvEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            });
        });
    }

    private List<Item> query() {
        List<Item> list = new ArrayList<>();
        Uri files = MediaStore.Files.getContentUri("external");
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
        String[] args = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)};
        // The default is pictures only; ofAll adds videos.
        if (options.mimeType == PictureMimeType.ofAll()) {
            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
            args = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                    String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        }
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Video.VideoColumns.DURATION};
        // Sorting by DATE_ADDED descending puts the newest first. A null cursor yields an empty
        // list.
        try (Cursor c = getContentResolver().query(files, projection, selection, args,
                MediaStore.Files.FileColumns.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                long id = c.getLong(0);
                String mime = c.getString(1);
                boolean video = c.getInt(2) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
                // Each row's id is appended to the images or videos collection, giving a URI the
                // resolver can open.
                Uri base = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                list.add(new Item(ContentUris.withAppendedId(base, id), mime, video ? c.getLong(3) : 0));
            }
        } catch (RuntimeException e) {
            // No permission to read the store: the grid stays empty.
        }
        return list;
    }

    private void updateBottom() {
        // No layout exists in camera-only mode.
        if (binding == null) {
            return;
        }
        // Shows the picks against the maximum, for example 3/9.
        binding.pictureTvImgNum.setText(selected.size() + "/" + options.maxSelectNum);
        boolean enough = selected.size() >= Math.max(1, options.minSelectNum);
        binding.idLlOk.setEnabled(enough);
        binding.idLlOk.setAlpha(enough ? 1f : 0.4f);
        binding.pictureIdPreview.setEnabled(!selected.isEmpty());
    }

    private void toggle(Item item, View cell) {
        // Single mode returns the tapped item at once.
        if (!options.multiple) {
            List<Item> one = new ArrayList<>();
            one.add(item);
            finishWith(one);
            return;
        }
        // At the maximum, a tap on an unpicked cell changes nothing, but a picked cell can always
        // be unpicked.
        if (selected.contains(item)) {
            selected.remove(item);
        } else if (selected.size() < options.maxSelectNum) {
            // Pictures and videos are not mixed in one pick.
            if (!selected.isEmpty() && selected.get(0).isVideo() != item.isVideo()) {
                return;
            }
            selected.add(item);
            // A short pulse to 1.08x and back, 120 ms each way.
            if (options.zoomAnim && cell != null) {
                cell.animate().scaleX(1.08f).scaleY(1.08f).setDuration(120)
                        .withEndAction(() -> cell.animate().scaleX(1f).scaleY(1f).setDuration(120).start()).start();
            }
        }
        // The whole grid is rebound because unpicking shifts the order numbers of later picks.
        adapter.notifyDataSetChanged();
        updateBottom();
    }

    /** Full-screen pager over the selected pictures. */
    private void preview() {
        // Videos are left out of the pager.
        final List<Item> pictures = new ArrayList<>();
        for (Item item : selected) {
            if (!item.isVideo()) {
                pictures.add(item);
            }
        }
        if (pictures.isEmpty()) {
            return;
        }
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        PreviewViewPager pager = new PreviewViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                PhotoView photo = new PhotoView(container.getContext());
                photo.setBackgroundColor(Color.BLACK);
                Glide.with(PictureSelectorActivity.this).load(pictures.get(position).uri).into(photo);
                photo.setOnPhotoTapListener((view, x, y) -> dialog.dismiss());
                container.addView(photo, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photo;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        dialog.setContentView(pager);
        dialog.show();
    }

    private void openCamera() {
        // A new store row gives the camera app a URI to write the shot into. If the insert fails,
        // the intent goes without EXTRA_OUTPUT, and onActivityResult then treats the capture as
        // failed.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            cameraUri = null;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        }
        // When no app can take the picture, camera-only mode ends cancelled and the grid stays as
        // it is.
        if (intent.resolveActivity(getPackageManager()) == null) {
            if (options.cameraOnly) {
                cancel();
            }
            return;
        }
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // A cancelled or failed capture leaves the inserted row empty, so the row is deleted.
        if (resultCode != RESULT_OK || cameraUri == null) {
            if (cameraUri != null) {
                getContentResolver().delete(cameraUri, null, null);
            }
            if (options.cameraOnly) {
                cancel();
            }
            return;
        }
        Item shot = new Item(cameraUri, "image/jpeg", 0);
        // Camera-only and single mode return the shot at once. Multi mode adds it while there is
        // room and reloads the grid so the shot appears there.
        if (options.cameraOnly || !options.multiple) {
            List<Item> one = new ArrayList<>();
            one.add(shot);
            finishWith(one);
        } else {
            if (selected.size() < options.maxSelectNum) {
                selected.add(shot);
            }
            load();
            updateBottom();
        }
    }

    /** Copies the media to readable files (and compresses pictures on request), then returns them. */
    private void finishWith(final List<Item> picked) {
        // Runs on the worker because copying and compressing touch files. An item whose copy fails
        // is dropped, but ids stay the positions in picked: with three picks and a failed second,
        // the ids are 0 and 2. If nothing survives, the result is RESULT_CANCELED.
        worker.execute(() -> {
            ArrayList<LocalMedia> result = new ArrayList<>();
            for (int i = 0; i < picked.size(); i++) {
                Item item = picked.get(i);
                String path = copyToFile(item);
                if (path == null) {
                    continue;
                }
                // A video keeps the store's duration and only falls back to reading the copied
                // file when that duration is 0.
                long duration = item.isVideo() ? (item.duration > 0 ? item.duration : readDuration(path)) : 0;
                String compressPath = options.compress && !item.isVideo() ? compress(path) : null;
                LocalMedia media = LocalMedia.ofFile(path, item.mime, duration, compressPath);
                media.setId(i);
                result.add(media);
            }
            main.post(() -> {
                Intent data = new Intent();
                data.putExtra(PictureSelector.EXTRA_RESULT, result);
                setResult(result.isEmpty() ? RESULT_CANCELED : RESULT_OK, data);
                finish();
            });
        });
    }

    private String copyToFile(Item item) {
        // Uses the external cache when it is available, otherwise the internal cache.
        File dir = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "picture_selector");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The extension is the MIME subtype, so image/png gives png, with jpeg written as jpg.
        String ext = item.mime.contains("/") ? item.mime.substring(item.mime.indexOf('/') + 1) : "jpg";
        if ("jpeg".equals(ext)) {
            ext = "jpg";
        }
        // nanoTime keeps the names apart when several items are copied in one pass.
        File out = new File(dir, "media_" + System.nanoTime() + "." + ext);
        ContentResolver resolver = getContentResolver();
        try (InputStream in = resolver.openInputStream(item.uri); OutputStream os = new FileOutputStream(out)) {
            // A null stream means there is nothing to copy, and returns null just like a failed
            // copy.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static long readDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is a string of milliseconds; if it is absent or anything
            // fails, the result is 0.
            return d == null ? 0 : Long.parseLong(d);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                // The retriever is released on every path.
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }

    /** JPEG copy of at most MAX_COMPRESS_SIDE px on its longer side, quality 80. */
    private String compress(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        // A power-of-two sample is chosen first so the decode stays near twice the target size,
        // then an exact scale reaches the target. For a 6000x4000 picture the sample grows to 4,
        // giving 1500 px, and scaling by 1280/1500 gives 1280x853.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_COMPRESS_SIDE * 2) {
            sample *= 2;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        // A file that cannot be decoded gets no compressed copy.
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min(1f, MAX_COMPRESS_SIDE / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        // The copy is written beside the original as compress_ plus the original's name plus .jpg.
        File out = new File(new File(path).getParentFile(), "compress_" + new File(path).getName() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        // After shutdown, tasks already queued still run but no new ones are accepted.
        worker.shutdown();
        super.onDestroy();
    }

    private class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_CAMERA = 1;
        private static final int TYPE_ITEM = 2;

        /**
         * With a camera cell at position 0, every item sits one position later: position 1 shows
         * items[0].
         */
        private int offset() {
            return options.showCamera ? 1 : 0;
        }

        @Override
        public int getItemViewType(int position) {
            return position < offset() ? TYPE_CAMERA : TYPE_ITEM;
        }

        @Override
        public int getItemCount() {
            return items.size() + offset();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_CAMERA) {
                PictureItemCameraBinding camera = PictureItemCameraBinding.inflate(inflater, parent, false);
                camera.getRoot().setOnClickListener(v -> openCamera());
                return new RecyclerView.ViewHolder(camera.getRoot()) {
                };
            }
            PictureImageGridItemBinding cell = PictureImageGridItemBinding.inflate(inflater, parent, false);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(cell.getRoot()) {
            };
            // The binding is kept as the row view's tag so onBindViewHolder can reach its views.
            cell.getRoot().setTag(cell);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == TYPE_CAMERA) {
                return;
            }
            PictureImageGridItemBinding cell = (PictureImageGridItemBinding) holder.itemView.getTag();
            final Item item = items.get(position - offset());
            // Thumbnails are decoded at the configured size, 160x160 px by default, and
            // centre-cropped.
            Glide.with(PictureSelectorActivity.this).load(item.uri)
                    .override(options.thumbWidth, options.thumbHeight).centerCrop().into(cell.ivPicture);
            cell.ivPicture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.tvDuration.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);
            if (item.isVideo()) {
                // Store durations are in milliseconds: 125000 shows as 02:05.
                long seconds = item.duration / 1000;
                cell.tvDuration.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            }
            cell.tvIsGif.setVisibility(item.mime.endsWith("gif") ? View.VISIBLE : View.GONE);
            cell.tvLongChart.setVisibility(View.GONE);
            // A cell's position among the picks gives its 1-based number; unpicked cells show
            // none.
            int index = selected.indexOf(item);
            cell.check.setSelected(index >= 0);
            cell.check.setText(index >= 0 ? String.valueOf(index + 1) : "");
            // In single mode the check box is hidden, and a tap on the cell returns the item
            // through toggle.
            cell.llCheck.setVisibility(options.multiple ? View.VISIBLE : View.GONE);
            cell.llCheck.setOnClickListener(v -> toggle(item, cell.ivPicture));
            cell.getRoot().setOnClickListener(v -> toggle(item, cell.ivPicture));
        }
    }
}
