package com.wellero.dqxt.untils;

/**
 * The screens' name for BtnToEditRxListenerUtils: ties a button's enabled state to its fields
 * (getInstance().setBtn(..).addEditView(..).build()).
 */
public class BtnToEditListenerUtils extends BtnToEditRxListenerUtils {
}
