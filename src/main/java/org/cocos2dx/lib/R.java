package org.cocos2dx.lib;

public final class R {
    private R() {}

    public static final class string {
        private string() {}
        public static final int done = 0x7f070001;
        public static final int go = 0x7f070002;
        public static final int next = 0x7f070006;
        public static final int search = 0x7f070007;
        public static final int send = 0x7f070008;
    }
}
