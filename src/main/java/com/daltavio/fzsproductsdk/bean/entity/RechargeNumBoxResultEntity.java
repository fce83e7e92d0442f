/*
 * Describes the recharge panel reply as a Serializable tree. The root holds an error code,
 * message, success flag and a list of Data groups. Each Data holds a type's code, name and icon
 * plus a list of Result entries, and each Result holds one account's details together with two
 * boolean flags. All three classes are final with final accessors, so none can be subclassed. The
 * String fields of Data and Result start as empty text, while the root's fields and all lists
 * start as null.
 */
package com.daltavio.fzsproductsdk.bean.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 充值面板返回数据
 */

public final class RechargeNumBoxResultEntity implements Serializable {

    /**
     * The code and flag use wrapper types, so each can be null. Unboxing getSuccess() or
     * getErrorCode() directly, as in an if test, throws NullPointerException when the value is
     * unset.
     */
    private Integer errorCode;
    private String errorMessage;
    private Boolean success;
    /**
     * Java serialization of this object also writes this list. That only succeeds if the list
     * implementation and its Data elements are Serializable, and Data and Result are declared so.
     */
    private List<Data> datas;

    public final Integer getErrorCode() {
        return errorCode;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final Boolean getSuccess() {
        return success;
    }

    public final List<Data> getDatas() {
        return datas;
    }

    public final void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final void setSuccess(Boolean success) {
        this.success = success;
    }

    public final void setDatas(List<Data> datas) {
        this.datas = datas;
    }


    /**
     * No serialVersionUID is declared, so the serialization id is computed from the class shape.
     * Adding or removing fields changes it, and copies serialized before the change no longer read
     * back.
     */
    public static final class Data implements Serializable {

        /**
         * Starts as empty text, so an unset name reads as "" rather than null, though a setter can
         * still store null.
         */
        private String typeCode = "";
        private String typeName = "";
        private String typeIconUrl = "";
        /**
         * Null until setResult is called, unlike the String fields beside it.
         */
        private List<Result> result;

        public final String getTypeCode() {
            return this.typeCode;
        }

        public final String getTypeName() {
            return this.typeName;
        }

        public final String getTypeIconUrl() {
            return this.typeIconUrl;
        }

        public final List<Result> getResult() {
            return this.result;
        }

        public final void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        public final void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public final void setTypeIconUrl(String typeIconUrl) {
            this.typeIconUrl = typeIconUrl;
        }

        public final void setResult(List<Result> result) {
            this.result = result;
        }


        /**
         * One entry within a Data group.
         */
        public static final class Result implements Serializable {

            /**
             * Every String field here starts empty, so reading an unset account field gives empty
             * text, not null.
             */
            private String rechargeTimes = "";
            private String subTypeCode = "";
            private String subTypeName = "";
            private String subTypeIconUrl = "";
            private String accountName = "";
            private String accountNo = "";
            private String accountId = "";
            private String idCardNo = "";
            private String idCardName = "";
            private String travelNo = "";
            private String itemBgType = "";
            /**
             * Both flags default to false and change only through their setters, since no code in
             * this class sets them.
             */
            private boolean isFirstType;
            private boolean isSelected;
            /**
             * Kept separately from the enclosing Data's typeCode. Nothing here copies one into the
             * other, so they match only if the caller sets both.
             */
            private String typeCode = "";

            public final String getRechargeTimes() {
                return this.rechargeTimes;
            }

            public final String getSubTypeCode() {
                return this.subTypeCode;
            }

            public final String getSubTypeName() {
                return this.subTypeName;
            }

            public final String getSubTypeIconUrl() {
                return this.subTypeIconUrl;
            }

            public final String getAccountName() {
                return this.accountName;
            }

            public final String getAccountNo() {
                return this.accountNo;
            }

            public final String getAccountId() {
                return this.accountId;
            }

            public final String getIdCardNo() {
                return this.idCardNo;
            }

            public final String getIdCardName() {
                return this.idCardName;
            }

            public final String getTravelNo() {
                return this.travelNo;
            }

            public final String getItemBgType() {
                return this.itemBgType;
            }

            /**
             * The accessor pair isFirstType and setFirstType gives the JavaBeans property name
             * firstType.
             */
            public final boolean isFirstType() {
                return this.isFirstType;
            }

            public final void setFirstType(boolean isFirstType) {
                this.isFirstType = isFirstType;
            }

            public final boolean isSelected() {
                return this.isSelected;
            }

            public final void setSelected(boolean isSelected) {
                this.isSelected = isSelected;
            }

            public final void setRechargeTimes(String rechargeTimes) {
                this.rechargeTimes = rechargeTimes;
            }

            public final void setSubTypeCode(String subTypeCode) {
                this.subTypeCode = subTypeCode;
            }

            public final void setSubTypeName(String subTypeName) {
                this.subTypeName = subTypeName;
            }

            public final void setSubTypeIconUrl(String subTypeIconUrl) {
                this.subTypeIconUrl = subTypeIconUrl;
            }

            public final void setAccountName(String accountName) {
                this.accountName = accountName;
            }

            public final void setAccountNo(String accountNo) {
                this.accountNo = accountNo;
            }

            public final void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public final void setIdCardNo(String idCardNo) {
                this.idCardNo = idCardNo;
            }

            public final void setIdCardName(String idCardName) {
                this.idCardName = idCardName;
            }

            public final void setTravelNo(String travelNo) {
                this.travelNo = travelNo;
            }

            public final void setItemBgType(String itemBgType) {
                this.itemBgType = itemBgType;
            }

            public final String getTypeCode() {
                return this.typeCode;
            }

            public final void setTypeCode(String typeCode) {
                this.typeCode = typeCode;
            }

        }
    }
}
