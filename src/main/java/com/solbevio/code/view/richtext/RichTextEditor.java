/*
 * Keeps a vertical LinearLayout inside the ScrollView, and its children mix text blocks
 * (DeletableEditText) with picture blocks inflated from the image binding. insertImage either
 * splits the focused text block and puts a picture between the halves, or chains a picture after
 * the last one inserted. removeImage and removeBlockBefore take a picture out, and mergeAround
 * then rejoins the text on both sides. lastFocusEdit and lastInsertedImage are the shared state
 * that decide where the next picture goes, and every structural change ends with updateHints and
 * notifyChanged. buildEditData walks the children in order to produce the saved content.
 */
package com.solbevio.code.view.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.solbevio.code.databinding.RichEditImageviewBinding;
import com.solbevio.code.databinding.RichEdittextBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Editor of text with pictures (questions and answers): a column of text blocks and picture
 * blocks. Pictures go in at the cursor (splitting the text there) or after the last one inserted;
 * a picture's close button removes it, as does a backspace at the start of the text after it.
 * buildEditData returns the content in order.
 */
public class RichTextEditor extends ScrollView {

    /** Told whenever the content or the focused text block changes. */
    public interface OnFocusChangeListeners {
        void onChanged();
    }

    /** One block of the content: its text, or the path of its picture. */
    public static class EditData {
        public String inputStr;
        public String imagePath;
    }

    /**
     * Holds every block in display order and is the ScrollView's only direct child.
     */
    private final LinearLayout container;
    /**
     * Text block where the next cursor insertion happens. It starts as the single empty block made
     * in the constructor and moves with focus, splits and merges.
     */
    private DeletableEditText lastFocusEdit;
    /**
     * May still point at a picture that has been removed, so insertImage checks its index before
     * chaining after it.
     */
    private View lastInsertedImage;
    private OnFocusChangeListeners listener;
    private String tips;

    public RichTextEditor(Context context) {
        this(context, null);
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        lastFocusEdit = createEdit("");
        container.addView(lastFocusEdit);
    }

    public void setOnFocusChangeListeners(OnFocusChangeListeners listener) {
        this.listener = listener;
    }

    /** Hint of the first text block (shown while the editor is empty). */
    public void setTipsContent(String tips) {
        this.tips = tips;
        updateHints();
    }

    public EditText getLastFocusEdit() {
        return lastFocusEdit;
    }

    private DeletableEditText createEdit(String text) {
        DeletableEditText edit = RichEdittextBinding.inflate(LayoutInflater.from(getContext()), container, false).getRoot();
        // The text is set before the watcher is added, so building a block does not fire
        // notifyChanged.
        edit.setText(text);
        edit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                lastFocusEdit = (DeletableEditText) v;
                notifyChanged();
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, including the setText calls made while splitting and
                // merging blocks.
                notifyChanged();
            }
        });
        // A backspace at position 0 of this block becomes removal of the picture above it.
        edit.setOnDeleteAtStartListener(this::removeBlockBefore);
        return edit;
    }

    /**
     * Inserts the picture at path (bitmap, when given, is shown instead of decoding the file). With
     * atCursor the focused text is split at the cursor; otherwise the picture follows the last one
     * inserted.
     */
    public void insertImage(Bitmap bitmap, String path, boolean atCursor) {
        if (TextUtils.isEmpty(path) && bitmap == null) {
            return;
        }
        int index;
        // Takes the cursor path when no picture is chained yet or the chained one is no longer in
        // the container.
        if (atCursor || lastInsertedImage == null || container.indexOfChild(lastInsertedImage) < 0) {
            DeletableEditText edit = lastFocusEdit;
            int editIndex = container.indexOfChild(edit);
            String text = edit.getText() == null ? "" : edit.getText().toString();
            // Clamps the selection into the text, since getSelectionStart is -1 when there is no
            // selection.
            int cursor = Math.max(0, Math.min(text.length(), edit.getSelectionStart()));
            // With "Hello world" and the cursor at 5, this block keeps "Hello", a new block "
            // world" goes right after it, and the picture lands between them at editIndex + 1.
            edit.setText(text.substring(0, cursor));
            DeletableEditText after = createEdit(text.substring(cursor));
            container.addView(after, editIndex + 1);
            index = editIndex + 1;
            // A cursor at 0 leaves this block empty. If it is not the first child, it is dropped
            // and the picture takes its index; an empty block at index 0 is kept.
            if (TextUtils.isEmpty(edit.getText()) && editIndex > 0) {
                container.removeView(edit);
                index = editIndex;
            }
            // The text after the picture becomes the insertion target, so the next cursor
            // insertion goes there.
            lastFocusEdit = after;
        } else {
            // Chained insertion places the picture directly after the previous one, with no text
            // block in between.
            index = container.indexOfChild(lastInsertedImage) + 1;
        }
        View block = createImageBlock(bitmap, path);
        container.addView(block, index);
        lastInsertedImage = block;
        updateHints();
        notifyChanged();
    }

    private View createImageBlock(Bitmap bitmap, String path) {
        final RichEditImageviewBinding binding = RichEditImageviewBinding.inflate(LayoutInflater.from(getContext()), container, false);
        binding.editImageView.setAbsolutePath(path);
        Bitmap shown = bitmap;
        if (shown == null) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // This bounds-only pass reads the file's pixel width without allocating pixels.
            BitmapFactory.decodeFile(path, bounds);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            int width = getResources().getDisplayMetrics().widthPixels;
            opts.inSampleSize = 1;
            // Doubles the sample size until the decoded width is at most twice the screen width.
            // For example, 4000 px on a 1080 px screen exceeds 2160, so inSampleSize becomes 2 and
            // the bitmap is 2000 px wide.
            while (bounds.outWidth / opts.inSampleSize > width * 2) {
                opts.inSampleSize *= 2;
            }
            shown = BitmapFactory.decodeFile(path, opts);
        }
        binding.editImageView.setImageBitmap(shown);
        // The block is looked up again by index at click time, so removal still works after other
        // blocks have shifted.
        binding.imageClose.setOnClickListener(v -> removeImage(binding.getRoot()));
        return binding.getRoot();
    }

    private void removeImage(View block) {
        int index = container.indexOfChild(block);
        if (index < 0) {
            return;
        }
        container.removeView(block);
        // Breaks the chain, so the next insertImage splits at the cursor.
        if (block == lastInsertedImage) {
            lastInsertedImage = null;
        }
        // index now points at the block that followed the picture. For example, "ab", picture,
        // "cd" becomes one block "abcd" with the cursor at 2.
        mergeAround(index);
        updateHints();
        notifyChanged();
    }

    /** Backspace at the start of a text block: removes the picture before it. */
    private void removeBlockBefore(DeletableEditText edit) {
        int index = container.indexOfChild(edit);
        if (index <= 0) {
            return;
        }
        View before = container.getChildAt(index - 1);
        // Only a picture block above is removed; a text block above is left as it is.
        if (!(before instanceof DeletableEditText)) {
            removeImage(before);
        }
    }

    /** Joins two text blocks that meet at index after a picture was removed. */
    private void mergeAround(int index) {
        View prev = index > 0 ? container.getChildAt(index - 1) : null;
        View next = index < container.getChildCount() ? container.getChildAt(index) : null;
        if (prev instanceof DeletableEditText && next instanceof DeletableEditText) {
            DeletableEditText first = (DeletableEditText) prev;
            String head = first.getText() == null ? "" : first.getText().toString();
            String tail = ((DeletableEditText) next).getText() == null ? "" : ((DeletableEditText) next).getText().toString();
            container.removeView(next);
            first.setText(head + tail);
            // Focus and the cursor go to the seam where the picture was.
            first.requestFocus();
            first.setSelection(head.length());
            lastFocusEdit = first;
        }
    }

    private void updateHints() {
        // The tips hint shows only while the container holds a single block. Every other text
        // block, including the first once pictures exist, gets an empty hint.
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof DeletableEditText) {
                ((DeletableEditText) child).setHint(i == 0 && container.getChildCount() == 1 ? tips : "");
            }
        }
    }

    private void notifyChanged() {
        if (listener != null) {
            listener.onChanged();
        }
    }

    /** The content in order: non-empty texts and the pictures. */
    public List<EditData> buildEditData() {
        List<EditData> list = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof DeletableEditText) {
                String text = ((DeletableEditText) child).getText() == null ? "" : ((DeletableEditText) child).getText().toString();
                // Whitespace-only blocks are skipped, but kept text is stored untrimmed.
                if (!TextUtils.isEmpty(text.trim())) {
                    EditData data = new EditData();
                    data.inputStr = text;
                    list.add(data);
                }
            } else {
                // Any child that is not a text block is read as a picture block, with its path
                // taken from the edit_imageView inside it.
                DataImageView image = child.findViewById(com.solbevio.code.R.id.edit_imageView);
                if (image != null && image.getAbsolutePath() != null) {
                    EditData data = new EditData();
                    data.imagePath = image.getAbsolutePath();
                    list.add(data);
                }
            }
        }
        return list;
    }
}
