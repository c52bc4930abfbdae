package androidx.savedstate.ktx;

public final class R {
    private R() {
        //empty constructor
    }

    public static final class id {
        public static final int view_tree_saved_state_registry_owner = 0x7f0a02c4;

        private id() {
            // empty constructor
        }
    }
}
