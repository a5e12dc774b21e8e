package com.timqi.collapsibletextview;

public final class R {
    public static final class attr {
        public static final int collapsedLines = 0x7f010157;
        public static final int collapsedText = 0x7f010158;
        public static final int expandedText = 0x7f010159;
        public static final int suffixColor = 0x7f010156;
        public static final int suffixTrigger = 0x7f01015a;
    }
    public static final class styleable {
        public static final int[] CollapsibleTextView = {
                0x7f010156, 0x7f010157, 0x7f010158, 0x7f010159, 0x7f01015a
        };
        public static final int CollapsibleTextView_collapsedLines = 1;
        public static final int CollapsibleTextView_collapsedText = 2;
        public static final int CollapsibleTextView_expandedText = 3;
        public static final int CollapsibleTextView_suffixColor = 0;
        public static final int CollapsibleTextView_suffixTrigger = 4;
    }
}
