/*
 * Shows a web page inside the app, with a toolbar title and a load progress bar. initParam reads
 * the "url" and "name" arguments into fields. initData then styles the status bar, configures the
 * WebView through initWeb, puts name into the toolbar through the view model and loads url.
 * initWeb must run before loadUrl so that its settings and both clients apply to the first page.
 */
package com.jalsatra.flank.ui.myself.setting.about.view;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProviders;

import com.jalsatra.flank.R;
import com.jalsatra.flank.databinding.FragmentWebViewBinding;
import com.jalsatra.flank.expand.AppViewModelFactory;
import com.leaf.library.StatusBarUtil;

import me.goldze.mvvmhabit.base.BaseFragment;

public class WebViewFragment extends BaseFragment<FragmentWebViewBinding, WebViewModel> {

    /**
     * Page address taken from the arguments.
     */
    public String url;
    public String name;

    @Override
    public WebViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(WebViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        // A missing key falls back to "", but with no arguments bundle at all both url and name
        // stay null.
        if (getArguments() != null) {
            url = getArguments().getString("url", "");
            name = getArguments().getString("name", "");
        }
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(getActivity(), Color.WHITE);
        StatusBarUtil.setDarkMode(getActivity());

        initWeb();
        viewModel.setTitleText(name);
        // Loading comes last so that the progress listeners set up in initWeb already see this
        // load.
        binding.webView.loadUrl(url);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWeb() {

        // Every setting below is applied before any page is loaded.
        WebSettings webSetting = binding.webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        // A wide viewport together with overview mode lays the page out at its own width and then
        // zooms out to fit the screen.
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        // 设置可以支持缩放
        webSetting.setSupportZoom(true);
        // 设置出现缩放工具
        webSetting.setBuiltInZoomControls(true);
        // Pinch zoom stays available through the built-in controls, while their on-screen buttons
        // are hidden.
        webSetting.setDisplayZoomControls(false);

        webSetting.setAllowFileAccess(true);

        webSetting.setDomStorageEnabled(true);//允许DomStorage
        // 8388608 bytes is 8 MiB.
        webSetting.setAppCacheMaxSize(8388608L);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSetting.setDefaultTextEncodingName("utf-8");//设置编码格式

        // Every load goes to the network and ignores cached copies.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持插件
        webSetting.setPluginState(WebSettings.PluginState.ON);

        // The bar becomes visible when a page starts and is hidden when it finishes, so it appears
        // for each navigation, including links followed inside the page.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.progressBar.setVisibility(View.GONE);
            }
        });


        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Only values up to 100 are passed on to the bar.
                if (newProgress <= 100) {
                    binding.progressBar.setProgress(newProgress);
                }

            }
        });

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_web_view;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
