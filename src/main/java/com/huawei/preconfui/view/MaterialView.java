/*
 * Defines the conference material screen contract on top of AttendeeView. Setters cover
 * visibility, texts, enabled state, selection and upload progress, and show methods present lists,
 * names, popups and errors. Getters read the entered name and search text, and add and remove
 * methods manage TextWatchers.
 */
package com.huawei.preconfui.view;

import android.text.TextWatcher;

import com.huawei.preconfui.model.Material;
import com.huawei.preconfui.view.popup.popupwindows.PopWindowItem;

import java.util.List;

public abstract interface MaterialView extends AttendeeView {
    void setMaterialAreaVisibility(int paramInt);
    
    void setEmptyViewVisibility(int paramInt);
    
    void setDeleteVisibility(int paramInt);
    
    void setUploadBtnVisibility(int paramInt);
    
    void setUrlText(String paramString);
    
    void setNameText(String paramString);
    
    void setDescText(String paramString);
    
    void setMaterialEnabled(boolean paramBoolean);
    
    void setUploadEnabled(boolean paramBoolean);
    
    void setItemSelected(int paramInt, boolean paramBoolean);
    
    void setMaterialTitle(String paramString);
    
    void setSortVisibility(int paramInt);
    
    void finishActivity();
    
    /**
     * Takes two unnamed ints, so their order is fixed only by agreement between caller and
     * implementation.
     */
    void setProgress(int paramInt1, int paramInt2);
    
    void setMaterialCountVisibility(int paramInt);
    
    void showMaterialPopup(List<PopWindowItem> paramList);
    
    void showMaterialError(String paramString);
    
    void showMaterialList(List<Material> paramList);
    
    void showMaterialNames(List<String> paramList, String paramString);
    
    /**
     * Has a matching removeTextWatcher, so a watcher can be attached for part of the screen's life
     * and taken off later.
     */
    void addTextWatcher(TextWatcher paramTextWatcher);
    
    void removeTextWatcher(TextWatcher paramTextWatcher);
    
    void refreshMaterials();
    
    String getName();
    
    String getSearchText();
}
