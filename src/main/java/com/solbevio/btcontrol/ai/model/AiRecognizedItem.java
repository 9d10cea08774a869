package com.solbevio.btcontrol.ai.model;

// 食物和运动的 识别的 元数据
public abstract class AiRecognizedItem {
}
