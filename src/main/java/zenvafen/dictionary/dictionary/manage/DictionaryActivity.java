/*
 * Hosts two swipeable tabs, online first and offline second, under a toolbar whose back arrow acts
 * like the system back button. Page selections, taps on the add button and the requested start tab
 * all go to a DictionaryPresenter. The presenter answers by calling this activity's scrollTo and
 * openAdd methods. Those callbacks move the pager and show the add button only on the offline tab,
 * so the button's visibility follows the current page.
 */
package zenvafen.dictionary.dictionary.manage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;

import java.util.ArrayList;
import java.util.List;

import zenvafen.dictionary.R;
import zenvafen.dictionary.dictionary.add.AddDictionaryActivity;
import zenvafen.dictionary.dictionary.manage.offline.ManageOfflineDictionaryFragment;
import zenvafen.dictionary.dictionary.manage.online.ManageOnlineDictionaryFragment;

public class DictionaryActivity extends MvpActivity<DictionaryView, DictionaryPresenter> implements DictionaryView {
    /**
     * Tab indexes passed as the start extra; they equal the pager positions that getItem maps to
     * the online and offline fragments.
     */
    public static int START_AT_ONLINE_DICTIONARY = 0;
    public static int START_AT_OFFLINE_DICTIONARY = 1;
    /**
     * Intent extra key under which startDictionaryActivity stores the requested tab.
     */
    private static String START_DICTIONARY_KEY = "START_DICTIONARY";

    @BindView(R.id.top_tool_bar)
    Toolbar topToolBar;
    @BindView(R.id.add_dictionary_image_view)
    ImageView addNewDictionaryImageView;

    @BindView(R.id.manage_dictionary_view_pager)
    ViewPager manageDictionaryViewPager;
    @BindView(R.id.manage_dictionary_tab_layout)
    TabLayout manageDictionaryTabLayout;

    ManageDictionaryPagerAdapter manageDictionaryPagerAdapter;

    /**
     * Launches this screen from the given activity; startAt should be one of the two START_AT
     * constants, because onCreate acts on no other value.
     */
    public static void startDictionaryActivity(Activity activity, int startAt) {
        Intent intent = new Intent(activity, DictionaryActivity.class);
        intent.putExtra(START_DICTIONARY_KEY, startAt);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_dictionary);

        // Binding must come after setContentView, because the bound fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        topToolBar.setNavigationIcon(R.drawable.ic_arrow_back_white_48dp);
        topToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The button starts hidden until the offline tab is shown; its click goes through the
        // presenter, which opens the add-dictionary screen.
        addNewDictionaryImageView.setVisibility(View.GONE);
        addNewDictionaryImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onClickedAddNewOfflineDictionary();
            }
        });

        manageDictionaryPagerAdapter = new ManageDictionaryPagerAdapter(this, getSupportFragmentManager());
        manageDictionaryViewPager.setAdapter(manageDictionaryPagerAdapter);
        // Only completed selections matter here; each one tells the presenter, which scrolls to
        // the same tab and sets the add button's visibility.
        manageDictionaryViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                presenter.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        manageDictionaryTabLayout.setupWithViewPager(manageDictionaryViewPager);

        // The start tab is consumed once so it is not reapplied later
        Intent intent = getIntent();
        // A missing extra, like any value other than 0 or 1, leaves the pager on its default or
        // restored page without notifying the presenter.
        int startTab = intent.getIntExtra(START_DICTIONARY_KEY, -1);
        intent.removeExtra(START_DICTIONARY_KEY);
        if (startTab == START_AT_ONLINE_DICTIONARY) {
            presenter.onStartedOnlineDictionary();
        } else if (startTab == START_AT_OFFLINE_DICTIONARY) {
            presenter.onStartedOfflineDictionary();
        }
    }

    @NonNull
    @Override
    public DictionaryPresenter createPresenter() {
        return new DictionaryPresenter();
    }

    @Override
    public void openAddDictionaryActivity() {
        AddDictionaryActivity.startAddDictionaryActivity(this);
    }

    /**
     * Position 1 is the offline fragment in getItem. When the page actually changes, the pager
     * fires onPageSelected, which comes back here through the presenter. By then the page is
     * already current, so the second call only sets the visibility again.
     */
    @Override
    public void scrollToOfflineDictionaryTab() {
        manageDictionaryViewPager.setCurrentItem(1);
        addNewDictionaryImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Mirrors the offline case at position 0 and hides the add button.
     */
    @Override
    public void scrollToOnlineDictionaryTab() {
        manageDictionaryViewPager.setCurrentItem(0);
        addNewDictionaryImageView.setVisibility(View.GONE);
    }

    /**
     * FragmentPagerAdapter keeps the fragments it has created in the fragment manager, so getItem
     * runs only when a position has no fragment yet.
     */
    private class ManageDictionaryPagerAdapter extends FragmentPagerAdapter {
        private Context context;
        private List<String> pageTitles = new ArrayList<>();
        private int[] icons = {
            R.drawable.ic_history_white_24dp,
            R.drawable.ic_favorite_white_24dp,
            R.drawable.ic_library_books_white_24dp
        };

        public ManageDictionaryPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            this.context = context;
            pageTitles.add("online");
            pageTitles.add("offline");
        }

        /**
         * Positions beyond 1 return null, but getCount limits the pager to positions 0 and 1.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return ManageOnlineDictionaryFragment.newInstance();
                case 1:
                    return ManageOfflineDictionaryFragment.newInstance();
                default:
                    return null;
            }
        }

        /**
         * Indexes into pageTitles, which holds exactly the two labels added in the constructor;
         * setupWithViewPager uses them as tab labels.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }

        /**
         * Fixed at 2; it must stay in step with the cases in getItem and the entries in
         * pageTitles.
         */
        @Override
        public int getCount() {
            return 2;
        }
    }
}
