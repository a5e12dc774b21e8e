package com.wellero.dqxt.ui.oa.entry;

/**
 * The company of the signed-in user, as the contact tab reads it from the company info answer.
 */
public class CompanyBean {

    /**
     * Company name.
     */
    private String cpname;

    /**
     * Null until setCpname is called; nothing here checks for an empty name.
     */
    public String getCpname() {
        return cpname;
    }

    public void setCpname(String cpname) {
        this.cpname = cpname;
    }
}
