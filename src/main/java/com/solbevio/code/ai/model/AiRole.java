/*
 * Describes one AI assistant role as shown in the chat: its id, name, type name, tags and
 * description, titled functions, int values for the icon, colours and header images, a guide, and
 * the AIChatFunc features the role supports. Every value comes from one long constructor and can
 * be replaced later through setters; nothing is computed. The nested GuideInfo groups welcome
 * text, guide entries and sample prompts, and its GuideFunc entries each bind to an AIChatFunc
 * value, while Func holds only a title and description pair.
 */
package com.solbevio.code.ai.model;

import java.util.List;

public class AiRole {

    private int id;
    private String name;
    private String typeName;    // 博士、医生
    // 功能标签列表
    private List<String> tags;

    // 形象icon
    private int icon;

    private String desc;   //介绍语

    private List<Func> funcs;

    private int themeColor; // 语音按钮颜色

    private int gradientColorStart; // 助手气泡背景渐变色开始颜色

    private int gradientColorEnd; // 助手气泡背景渐变色结束颜色

    private int bgColor; // 底部输入框区域颜色

    private int bgColor2;

    private int headerBgImg;    // 顶部背景图

    private int guideHeaderIcon;    // 引导页头图标


    /**
     * 引导信息
     */
    private GuideInfo guideInfo;

    /**
     * Features this role supports, as AIChatFunc values. The constructor parameter is named
     * supportFeatures, while the accessors keep the m prefix: getmSupportFeature and
     * setmSupportFeature.
     */
    private List<AIChatFunc> mSupportFeature;

    /**
     * Takes sixteen arguments in a fixed order. The seven ints from themeColor to guideHeaderIcon
     * sit side by side, so swapped arguments still compile. The lists are stored as passed, not
     * copied, so a caller's later changes to them show in the role.
     */
    public AiRole(int id, String name, String typeName,
                  List<String> tags, int icon, String desc, List<Func> funcs,
                  int themeColor, int gradientColorStart, int gradientColorEnd,
                  int bgColor, int bgColor2,
                  int headerBgImg, int guideHeaderIcon,
                  GuideInfo guideInfo, List<AIChatFunc> supportFeatures) {
        this.id = id;
        this.name = name;
        this.typeName = typeName;
        this.tags = tags;
        this.icon = icon;
        this.desc = desc;
        this.funcs = funcs;
        this.themeColor = themeColor;
        this.gradientColorStart = gradientColorStart;
        this.gradientColorEnd = gradientColorEnd;
        this.bgColor = bgColor;
        this.bgColor2 = bgColor2;
        this.headerBgImg = headerBgImg;
        this.guideHeaderIcon = guideHeaderIcon;
        this.guideInfo = guideInfo;
        this.mSupportFeature = supportFeatures;
    }

    public int getBgColor2() {
        return bgColor2;
    }

    public void setBgColor2(int bgColor2) {
        this.bgColor2 = bgColor2;
    }

    /**
     * Returns the stored list itself, so adding to it changes this role's features.
     */
    public List<AIChatFunc> getmSupportFeature() {
        return mSupportFeature;
    }

    public void setmSupportFeature(List<AIChatFunc> mSupportFeature) {
        this.mSupportFeature = mSupportFeature;
    }

    public AiRole.GuideInfo getGuideInfo() {
        return guideInfo;
    }

    public void setGuideInfo(AiRole.GuideInfo guideInfo) {
        this.guideInfo = guideInfo;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getHeaderBgImg() {
        return headerBgImg;
    }

    public void setHeaderBgImg(int headerBgImg) {
        this.headerBgImg = headerBgImg;
    }

    public int getGuideHeaderIcon() {
        return guideHeaderIcon;
    }

    public void setGuideHeaderIcon(int guideHeaderIcon) {
        this.guideHeaderIcon = guideHeaderIcon;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
    }

    public int getGradientColorStart() {
        return gradientColorStart;
    }

    public void setGradientColorStart(int gradientColorStart) {
        this.gradientColorStart = gradientColorStart;
    }

    public int getGradientColorEnd() {
        return gradientColorEnd;
    }

    public void setGradientColorEnd(int gradientColorEnd) {
        this.gradientColorEnd = gradientColorEnd;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<Func> getFuncs() {
        return funcs;
    }

    public void setFuncs(List<Func> funcs) {
        this.funcs = funcs;
    }

    /**
     * Prints only the name, so two roles that have different ids but the same name log
     * identically.
     */
    @Override
    public String toString() {
        return "AiRole{" +
                "name='" + name + '\'' +
                '}';
    }

    /**
     * A title and description pair for one entry in the role's funcs list; unlike GuideFunc, it
     * carries no AIChatFunc or icon.
     */
    public static class Func {

        private String title;

        private String desc;

        public Func(String title, String desc) {
            this.title = title;
            this.desc = desc;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * Text and entries for the role's guide: a welcome title and message, the guide functions and
     * sample chat prompts, all supplied together by the single constructor.
     */
    public static class GuideInfo {

        /**
         * 欢迎 标题
         */
        private String welcomeTitle;

        /**
         * 欢迎 内容
         */
        private String welcomeMsg;

        private List<GuideFunc> guideFuncs;

        /**
         * ai-chat 示例
         */
        private List<String> chatSamples;

        /**
         * Keeps both lists by reference, the same way AiRole's constructor does.
         */
        public GuideInfo(String welcomeTitle, String welcomeMsg, List<AiRole.GuideInfo.GuideFunc> guideFuncs, List<String> chatSamples) {
            this.welcomeTitle = welcomeTitle;
            this.welcomeMsg = welcomeMsg;
            this.guideFuncs = guideFuncs;
            this.chatSamples = chatSamples;
        }

        public String getWelcomeTitle() {
            return welcomeTitle;
        }

        public void setWelcomeTitle(String welcomeTitle) {
            this.welcomeTitle = welcomeTitle;
        }

        public String getWelcomeMsg() {
            return welcomeMsg;
        }

        public void setWelcomeMsg(String welcomeMsg) {
            this.welcomeMsg = welcomeMsg;
        }

        /**
         * Returns the held list itself, which is null if null was passed in.
         */
        public List<AiRole.GuideInfo.GuideFunc> getGuideFuncs() {
            return guideFuncs;
        }

        public void setGuideFuncs(List<AiRole.GuideInfo.GuideFunc> guideFuncs) {
            this.guideFuncs = guideFuncs;
        }

        public List<String> getChatSamples() {
            return chatSamples;
        }

        public void setChatSamples(List<String> chatSamples) {
            this.chatSamples = chatSamples;
        }

        /**
         * One guide entry that ties an AIChatFunc value to the icon int, title and description
         * shown for it, so a chosen entry leads back to a feature.
         */
        public static class GuideFunc {

            private AIChatFunc aiChatFunc;
            private int icon;
            private String title;
            private String desc;

            public GuideFunc(AIChatFunc aiChatFunc, int icon, String title, String desc) {
                this.aiChatFunc = aiChatFunc;
                this.icon = icon;
                this.title = title;
                this.desc = desc;
            }

            public AIChatFunc getAiChatFunc() {
                return aiChatFunc;
            }

            public void setAiChatFunc(AIChatFunc aiChatFunc) {
                this.aiChatFunc = aiChatFunc;
            }

            public int getIcon() {
                return icon;
            }

            public void setIcon(int icon) {
                this.icon = icon;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }
    }
}
