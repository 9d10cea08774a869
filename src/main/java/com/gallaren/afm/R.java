package com.gallaren.afm;

public final class R {
    private R() {}

    public static final class drawable {
        public static int back=2131230989;
        public static int bg_shape_ffffffff_12=2131231173;
        public static int chat_span_poi=2131231318;
        public static int chat_span_related_entity=2131231319;
        public static int ic_triangle=2131231726;
        public static int default_placeholderdefault=2131231423;
        public static int quotes_pic=2131232443;
        private drawable() {}
    }

    public static final class layout {
        public static int item_markdown_content=2131493969;
        public static int item_markdown_text=2131493970;
        public static int activity_magnify_table=2131493098;
        private layout() {}
    }

    public static final class id {
        public static int back=2131296837;
        public static int horizontalRecyclerView=2131298997;
        public static int markdown_need_animation=2131300454;
        public static int recyclerView=2131301708;
        public static int rl_root=2131301885;
        public static int mk_textView=2131300583;
        private id() {}
    }

    public static final class color {
        public static int white=2131100815;
        private color() {}
    }

    public static final class dimen {
        public static int chat_bubble_paddingH=2131165356;
        private dimen() {}
    }

    public static final class string {
        public static int back=2131886767;
        private string() {}
    }

    public static final class style {
        public static int Theme_Preview=2131952157;
        private style() {}
    }
}
