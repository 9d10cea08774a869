package com.solbevio.view;

// SKELETON
public class ChartMarkerView {
}
