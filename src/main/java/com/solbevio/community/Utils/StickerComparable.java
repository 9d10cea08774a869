/*
 * Orders StickerEntity objects by ts from largest to smallest, so sorting puts the largest ts
 * first; equal ts compare equal.
 */
package com.solbevio.community.Utils;

import com.solbevio.community.model.StickerEntity;

import java.util.Comparator;

public class StickerComparable implements Comparator<StickerEntity> {
    @Override
    public int compare(StickerEntity stickerEntity, StickerEntity hasMostUpadteTs) {
        return Long.valueOf(hasMostUpadteTs.getTs()).compareTo(Long.valueOf(stickerEntity.getTs()));
    }
}
