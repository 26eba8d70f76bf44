/*
 * Full-screen onboarding pager built from the translated tutorial pages in the bundled language
 * file. onCreate binds the views, loads the language object, then calls loadData, which sets the
 * page adapter, a page listener and one indicator dot per page. The last page hides the dots and
 * shows a button leading to LoginActivity. It also shows an inner image pager that a Timer
 * advances every 1.5 seconds through a Handler. swipeTimer is shared between the page adapter,
 * which replaces it, and onDestroy, which cancels it.
 */
package com.cyvevia.aon.ui.View;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.cyvevia.aon.ui.Model.LanguageRetunObj;
import com.cyvevia.aon.ui.Model.TutorialPageItem;
import com.cyvevia.aon.ui.R;
import com.cyvevia.aon.ui.Utils.AppUiUtils;
import com.cyvevia.aon.ui.Utils.SharedPrefs;
import com.cyvevia.aon.ui.Utils.StreamReader;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TutorialActivity extends AppCompatActivity {

    public TutorialActivity() {
        System.currentTimeMillis();
    }

    ViewPager viewPagerTutorial;

    LinearLayout pager_indicator;
    int imageCount;
    /**
     * Index of the next image for the auto slide; it wraps to 0 once it reaches imageCount.
     */
    private int autoSlideIndex = 0;
    int languageRes;
    String languageJson;
    String languageCode;
    private LanguageRetunObj language;
    private ImageSliderAdapter imageAdapter;
    private TutorialPageAdapter pageAdapter;
    private List<TutorialPageItem> pageItems;
    private List<Integer> imageResIds;

    private ImageView[] dotViews;
    private int dotCount;
    /**
     * One-based number of the selected page, set in onPageSelected.
     */
    int currentPage;
    private Timer swipeTimer;

    /**
     * Needs language loaded first, since the pages come from it. The image adapter is created here
     * because the last tutorial page installs it when that page is built.
     */
    public void loadData() {
        //image
        imageResIds = new ArrayList<>();
        imageResIds.add(R.drawable.tutorial_05_b);
        imageAdapter = new ImageSliderAdapter();
        // With one image, imageCount is 1, so the auto slide keeps showing image 0.
        imageCount = imageResIds.size();
        //page
        pageItems = this.language.getTutorialPage().getTutorialPageItems();
        pageAdapter = new TutorialPageAdapter();

        // The adapter has to be set before setupIndicators, which takes the dot count from
        // pageAdapter.getCount().
        viewPagerTutorial.setAdapter(pageAdapter);
        viewPagerTutorial.setCurrentItem(0);
        // setCurrentItem(0) runs before this listener is added, so the first dot is marked by
        // setupIndicators and not by onPageSelected.
        viewPagerTutorial.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {


                // On the last page the dots are hidden, because that page carries its own button
                // and image slider.
                if(position == pageItems.size() - 1  ){
                    pager_indicator.setVisibility(View.GONE);
                }
                else {
                    pager_indicator.setVisibility(View.VISIBLE);
                }
                // Resets every dot, then marks the selected one; dotCount equals the page count,
                // so position always indexes into dotViews.
                for (int i = 0; i < dotCount; i++) {
                    dotViews[i].setImageDrawable(ContextCompat.getDrawable(TutorialActivity.this, R.drawable.ic_unselected_dot));
                }
                dotViews[position].setImageDrawable(ContextCompat.getDrawable(TutorialActivity.this, R.drawable.ic_selected_dot));
                currentPage = position + 1;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        setupIndicators();
    }

    /**
     * Adds one unselected dot per page to pager_indicator, with 6 px side margins, and marks dot 0
     * as selected. It expects at least one page, since dotViews[0] is set unconditionally.
     */
    private void setupIndicators() {
        dotCount = pageAdapter.getCount();
        dotViews = new ImageView[dotCount];

        for (int i = 0; i < dotCount; i++) {
            dotViews[i] = new ImageView(this);
            dotViews[i].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_unselected_dot));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(6, 0, 6, 0);
            pager_indicator.addView(dotViews[i], params);
        }
        dotViews[0].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_selected_dot));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, while the window is not yet set
        // up.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tutorial);
        // Binding must follow setContentView so the views exist; loadLanguage must precede
        // loadData, which reads language.
        ButterKnife.bind(this);
        loadLanguage();
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Stops the auto-slide timer so no further updates are posted to the handler after the
        // activity is gone.
        if (swipeTimer != null)
            swipeTimer.cancel();
        super.onDestroy();
    }

    private void loadLanguage(){
        // Only the exact value "CN" selects Chinese; any other stored value gives English.
        languageCode= SharedPrefs.getString(this, "LanguagePrefKey");
        if (languageCode.equals("CN")) {
            languageRes = R.raw.lang_cn;
        } else {
            languageRes = R.raw.lang_en;
        }
        languageJson = StreamReader.readStreamToString(getResources().openRawResource(languageRes));
        language = new Gson().fromJson(languageJson, LanguageRetunObj.class); //Parse JSON into language object

    }

    /**
     * Pager over imageResIds for the inner slider on the last tutorial page. Each image is
     * inflated from layout_slider_image, and the inflated view itself serves as the page key.
     */
    private class ImageSliderAdapter extends androidx.viewpager.widget.PagerAdapter {
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View sliderView = LayoutInflater.from(TutorialActivity.this).inflate(R.layout.layout_slider_image, container, false);
            ImageView imageView = sliderView.findViewById(R.id.iv_slide);
            imageView.setImageResource(imageResIds.get(position));
            container.addView(sliderView);
            return sliderView;
        }


        @Override
        public int getCount() {
            return imageResIds.size();
        }

        /**
         * True only for the same object, because instantiateItem returns the inflated view as the
         * key.
         */
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * Builds each tutorial page from layout_tutorial_page: the title and description from
     * pageItems, a per-position drawable, and, on the last page only, the submit button and the
     * auto-sliding image pager.
     */
    private class TutorialPageAdapter extends androidx.viewpager.widget.PagerAdapter {
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View v = LayoutInflater.from(TutorialActivity.this).inflate(R.layout.layout_tutorial_page, container, false);
            ImageView iv_onboard = v.findViewById(R.id.iv_onboard);
            TextView tv_header = v.findViewById(R.id.tv_header);
            TextView tv_desc = v.findViewById(R.id.tv_desc);
            FrameLayout fm_Submit = v.findViewById(R.id.fm_Submit);
            TextView txt_submit = v.findViewById(R.id.txt_submit);
            ViewPager vp_slide = v.findViewById(R.id.vpSlide);
            // ViewPager also builds the pages next to the visible one, so this branch and its
            // timer can start while the page before the last is on screen.
            if (position == pageItems.size() - 1) {//latest
                fm_Submit.setVisibility(View.VISIBLE);
                vp_slide.setVisibility(View.VISIBLE);
                iv_onboard.setVisibility(View.GONE);
                // Slide Image
                vp_slide.setAdapter(imageAdapter);
                vp_slide.setCurrentItem(0);
                // Timer callbacks run on a background thread, so view changes are handed to this
                // Handler, which is created on the thread building the page.
                Handler handler = new Handler();
                final Runnable Update = () -> {
                    // Worked case with imageCount 1: index 0 shows image 0 and becomes 1; the next
                    // tick sees 1, resets it to 0, and shows image 0 again.
                    if (autoSlideIndex == imageCount)
                        autoSlideIndex = 0;
                    vp_slide.setCurrentItem(autoSlideIndex++, true);
                };
                if (swipeTimer != null)
                    swipeTimer.cancel();
                Timer swipe = new Timer();
                swipeTimer = swipe;
                // Starts after 1.5 s and repeats every 1.5 s. Any earlier timer is cancelled
                // first, and onDestroy cancels the last one.
                swipe.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Only posts here; the index change and setCurrentItem run on the
                        // handler's thread.
                        handler.post(Update);
                    }
                }, 1500, 1500);
            } else {
                iv_onboard.setVisibility(View.VISIBLE);
                fm_Submit.setVisibility(View.GONE);
                vp_slide.setVisibility(View.INVISIBLE);
            }

            tv_header.setTypeface(AppUiUtils.getEffraRegularTypeface(TutorialActivity.this));
            tv_desc.setTypeface(AppUiUtils.getGothamBookTypeface(TutorialActivity.this));
            txt_submit.setTypeface(AppUiUtils.getEffraLightTypeface(TutorialActivity.this));

            // Positions 0 to 4 get their own drawables, and any later position falls back to the
            // first image; the last page hides this image view anyway.
            switch (position) {
                case 0:
                    iv_onboard.setImageDrawable(ContextCompat.getDrawable(TutorialActivity.this, R.drawable.tutorial_01));
                    break;
                case 1:
                    iv_onboard.setImageDrawable(ContextCompat.getDrawable(TutorialActivity.this, R.drawable.tutorial_02));
                    break;
                case 2:
                    iv_onboard.setImageDrawable(ContextCompat.getDrawable(TutorialActivity.this, R.drawable.tutorial_03));
                    break;
                case 3:
                    iv_onboard.setImageDrawable(ContextCompat.getDrawable(TutorialActivity.this, R.drawable.tutorial_04));
                    break;
                case 4:
                    iv_onboard.setImageDrawable(ContextCompat.getDrawable(TutorialActivity.this, R.drawable.tutorial_05_b));
                    break;
                default:
                    iv_onboard.setImageDrawable(ContextCompat.getDrawable(TutorialActivity.this, R.drawable.tutorial_01));
            }

            tv_header.setText(pageItems.get(position).getTitle());
            tv_desc.setText(pageItems.get(position).getDescription());

            txt_submit.setText(language.getCustomTranslation().getLets_go());
            // Set on every page but reachable only on the last one, where fm_Submit is visible;
            // finish() takes the tutorial off the back stack.
            fm_Submit.setOnClickListener(button -> {
                startActivity(new Intent(TutorialActivity.this, LoginActivity.class));
                finish();
            });

            container.addView(v);

            return v;
        }

        @Override
        public int getCount() {
            return pageItems.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        /**
         * The cast requires the root of layout_tutorial_page to be a ConstraintLayout; with any
         * other root, destroying a page throws ClassCastException.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((ConstraintLayout) object);
        }
    }


}
