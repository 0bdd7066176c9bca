/*
 * Bundles everything the youth brand sign-up screen reads from one response: an edit flag, the
 * earlier sign-up's personal data and the list of brands to choose from. Every class here has
 * getters only, with no setters or constructors, so this code offers no way to change a value once
 * an instance exists. The nested classes are static, so they hold no link to an outer YoungInfoVO.
 */
package com.rennedex.vellenia.entities;

import java.util.List;

/**
 * Sign-up state of the youth brand organisations (青年大学习). isEdit is "0" when the form can
 * no longer be edited; userInfo is the stored sign-up data and brandList the brands to choose.
 */
public class YoungInfoVO {
    /**
     * Kept as text, so a check must compare it with the string "0", not a number.
     */
    private String isEdit;
    private YoungUserInfoVO userInfo;
    private List<YoungBrandListVO> brandList;

    public String getIsEdit() {
        return isEdit;
    }

    public YoungUserInfoVO getUserInfo() {
        return userInfo;
    }

    public List<YoungBrandListVO> getBrandList() {
        return brandList;
    }

    /**
     * Personal data kept from an earlier sign-up.
     */
    public static class YoungUserInfoVO {
        private String age;
        private String phone;
        private String company;
        private String idRbacCompany;

        public String getAge() {
            return age;
        }

        public String getPhone() {
            return phone;
        }

        public String getCompany() {
            return company;
        }

        public String getIdRbacCompany() {
            return idRbacCompany;
        }
    }

    /**
     * One brand organisation. selectedState is "1" when the user has already joined it.
     */
    public static class YoungBrandListVO {
        private String name;
        private String brandCode;
        /**
         * Also text, not a boolean, so a check must compare it with the string "1"; it stays null
         * if never set.
         */
        private String selectedState;

        public String getName() {
            return name;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public String getSelectedState() {
            return selectedState;
        }
    }
}
