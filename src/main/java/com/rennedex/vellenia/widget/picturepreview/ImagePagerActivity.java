/*
 * Adapts an intent that carries plain URLs to the parent preview screen by rewriting the intent's
 * extras before the parent's initData runs.
 */
package com.rennedex.vellenia.widget.picturepreview;

import com.google.gson.Gson;
import com.rennedex.vellenia.main.activities.PreImgActivity;
import com.rennedex.vellenia.team.entity.PicVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over plain image URLs (community post pictures). Started with the extras
 * "image_urls" (ArrayList of String) and "image_index" (int); it turns them into the PicVO JSON and
 * position that PreImgActivity shows, and reuses its layout and binding.
 */
public class ImagePagerActivity extends PreImgActivity {

    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";

    @Override
    protected void initData() {
        ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        List<PicVO> pics = new ArrayList<>();
        // When the URL extra is missing, the list stays empty and the "data" extra becomes the
        // JSON "[]" instead of being left out.
        if (urls != null) {
            for (String url : urls) {
                PicVO picVO = new PicVO();
                picVO.setPicUrl(url);
                pics.add(picVO);
            }
        }
        // The converted extras go onto the activity's own intent, and super.initData() is called
        // only after both have been written.
        getIntent().putExtra("data", new Gson().toJson(pics));
        // The index falls back to 0 when the extra is absent.
        getIntent().putExtra("position", getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0));
        super.initData();
    }
}
