/*
 * Plain holder of two parameter groups, dishs and ingredient, each carrying only a top_num value.
 * Getters and setters just read and write the fields.
 */
package com.solbevio.btcontrol.aifood;

class BaiduImageAIPostBean {
    /**
     * Single-value group. top_num is kept as a String and set directly by the constructor.
     */
    static class ImageAiParams {
        String top_num;

        public ImageAiParams(String top_num){
            this.top_num = top_num;
        }

        public String getTop_num() {
            return top_num;
        }

        public void setTop_num(String top_num) {
            this.top_num = top_num;
        }
    }
    ImageAiParams dishs;
    ImageAiParams ingredient;

    public ImageAiParams getDishs() {
        return dishs;
    }

    public void setDishs(ImageAiParams dishs) {
        this.dishs = dishs;
    }

    public ImageAiParams getIngredient() {
        return ingredient;
    }

    public void setIngredient(ImageAiParams ingredient) {
        this.ingredient = ingredient;
    }
}
