package com.solbevio.view.button;

// SKELETON
public interface SwitchListener {
}
