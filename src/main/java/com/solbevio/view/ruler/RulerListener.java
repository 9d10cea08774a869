package com.solbevio.view.ruler;

// SKELETON
public interface RulerListener {
}
