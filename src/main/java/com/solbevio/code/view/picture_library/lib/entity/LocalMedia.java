package com.solbevio.code.view.picture_library.lib.entity;

// SKELETON
public class LocalMedia {
}
