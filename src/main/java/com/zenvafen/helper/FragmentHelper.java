package com.zenvafen.helper;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Finds an activity's fragments by tag and puts a fragment into a container of the activity.
 */
public class FragmentHelper {

    /**
     * The fragment the activity holds under this tag, or null (for instance before the first replace).
     */
    public static Fragment getFragment(AppCompatActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Chain the fragment, its container, its tag and whether back removes it, then replace().
     */
    public static class FragmentHelperBuilder {
        private final AppCompatActivity activity;
        private Fragment fragment;
        @IdRes
        private int layout;
        private String tag;
        private boolean addToBackStack = false;

        private FragmentHelperBuilder(AppCompatActivity activity) {
            this.activity = activity;
        }

        public static FragmentHelperBuilder create(AppCompatActivity activity) {
            return new FragmentHelperBuilder(activity);
        }

        public FragmentHelperBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        public FragmentHelperBuilder layout(@IdRes int layout) {
            this.layout = layout;
            return this;
        }

        public FragmentHelperBuilder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public FragmentHelperBuilder addToBackStack(boolean addToBackStack) {
            this.addToBackStack = addToBackStack;
            return this;
        }

        public void replace() {
            // replace removes whatever fragments the container holds before adding this one.
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction()
                    .replace(layout, fragment, tag);
            if (addToBackStack) {
                // The tag doubles as the back stack entry name, so popping by that name can find
                // it.
                transaction.addToBackStack(tag);
            }
            // commit runs later, not at once. getFragment can return null right after replace
            // until it does.
            transaction.commit();
        }
    }
}
