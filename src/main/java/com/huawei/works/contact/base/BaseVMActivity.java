package com.huawei.works.contact.base;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.huawei.it.w3m.core.base.BaseHostActivity;
import com.huawei.works.contact.util.KeyboardUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the contacts pages: makes the page's view model (the first type argument) and view binding, shows the
 * binding, then lets the page set up its content and data.
 */
public abstract class BaseVMActivity<VM extends ViewModel, B extends ViewBinding> extends BaseHostActivity {
    protected BaseVMActivity baseActivity = this;
    private VM viewModel;
    private B binding;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(getViewModelStore(), new ViewModelProvider.NewInstanceFactory())
                .get(viewModelClass());
        binding = (B) getActivityViewBinding();
        setContentView(binding.getRoot());
        initContent(savedInstanceState);
        initData(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    private Class<VM> viewModelClass() {
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        return (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[0];
    }

    /** @return the page's binding; by default the one that {@link #inflateViewBinding()} makes */
    protected ViewBinding getActivityViewBinding() {
        return inflateViewBinding();
    }

    /** @return a binding of the page's layout */
    protected ViewBinding inflateViewBinding() {
        View root = getLayoutInflater().inflate(getLayoutId(), null);
        return () -> root;
    }

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public int getLayoutId() {
        return 0;
    }

    public View getNavigationBar() {
        return null;
    }

    public void initContent(Bundle savedInstanceState) {
    }

    public void initData(Bundle savedInstanceState) {
    }

    /** The page shows its own loading view over this. */
    public void showLoading() {
    }

    public void hideLoading() {
    }

    /** A search result was picked: the keyboard goes away. */
    public void checkedSearchItem2() {
        if (getCurrentFocus() != null) {
            KeyboardUtil.hideSoftInput(this, getCurrentFocus());
        }
    }

    public void hotfixCallSuper__onBackPressed() {
        super.onBackPressed();
    }
}
