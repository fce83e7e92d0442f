/*
 * Models the reply to a promotions request: a success flag, an error code and message typed as
 * Object, and a list of DatasBean schemes. Each DatasBean carries a scheme's identity, time
 * window, balance and target figures, coupon counts, and a list of SKU entries as Promotions
 * beans. It also holds a list of TaskList entries, each with a result code and a list of
 * ActionList codes. Every class here is a mutable bean whose accessors read or write one field
 * directly. The list getters hand back the stored list itself, so edits made through it change
 * this object.
 */
package com.daltavio.fzsproductsdk.bean.entity;

import java.util.List;

public class PromotionsResult {

    /**
     * Typed Object, so the code and message hold whatever value was set. Compare them with equals
     * or String.valueOf instead of casting to a fixed type.
     */
    private Object errorCode;
    private Object errorMessage;
    /**
     * Primitive, so it reads false both when the reply reported failure and when nothing set it.
     */
    private boolean success;
    /**
     * Null until set, so callers iterating it must check for null before looping. An empty list is
     * a separate case from null.
     */
    private List<DatasBean> datas;

    /**
     * Returns the stored reference rather than a copy.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    public Object getErrorCode() {
        return errorCode;
    }

    public Object getErrorMessage() {
        return errorMessage;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(Object errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * One scheme inside the reply. Its fields map one-to-one to accessors, with no derived values.
     */
    public static class DatasBean {

        private Object bannerUrl;
        private String taskSchemeId;
        private String schemeNo;
        private String schemeName;
        private Object schemeDesc;
        /**
         * The balances, and the target balances further down, are Strings. Arithmetic on them
         * needs parsing first, and null means the value was never set.
         */
        private String totalBalance;
        private String dayBalance;
        private String weekBalance;
        private String monthBalance;
        private String logoUrl;
        /**
         * Primitive int, so an unset value reads 0.
         */
        private int invalid;
        /**
         * The dates and times are unparsed Strings whose format is not checked here. Ordering or
         * comparing them needs parsing by the caller.
         */
        private String sysDateTime;
        private String dateBegin;
        private String dateEnd;
        private String state;
        private String countTime;
        /**
         * The scheme's task entries, null until set.
         */
        private List<TaskList> taskList;
        /**
         * Uses the same Promotions type as the rest of this package, so SKU entries read here
         * carry all of its bargain and sales fields.
         */
        private List<Promotions> skuList;
        private String countBeginTime;
        private String countEndTime;
        /**
         * The coupon counts are primitive ints that read 0 when unset. couponIsUsedFinish is an
         * int rather than a boolean, so callers test it against specific numbers.
         */
        private int couponGiveNum;
        private int couponIsUsedFinish;
        /**
         * Raw text that this class does not parse. Turning it into objects is left to the caller.
         */
        private String couponListJson;
        private int noUsedNum;
        private int usedNum;
        private String targetDayBalance;
        private String targetWeekBalance;
        private String targetMonthBalance;
        private String targetNumBalance;

        public Object getBannerUrl() {
            return bannerUrl;
        }

        public String getTaskSchemeId() {
            return taskSchemeId;
        }

        public String getSchemeNo() {
            return schemeNo;
        }

        public String getSchemeName() {
            return schemeName;
        }

        public Object getSchemeDesc() {
            return schemeDesc;
        }

        public String getTotalBalance() {
            return totalBalance;
        }

        public String getDayBalance() {
            return dayBalance;
        }

        public String getWeekBalance() {
            return weekBalance;
        }

        public String getMonthBalance() {
            return monthBalance;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public int getInvalid() {
            return invalid;
        }

        public String getSysDateTime() {
            return sysDateTime;
        }

        public String getDateBegin() {
            return dateBegin;
        }

        public String getDateEnd() {
            return dateEnd;
        }

        public String getState() {
            return state;
        }

        public String getCountTime() {
            return countTime;
        }

        /**
         * Returns the stored list, so adding or removing entries through it changes this scheme.
         */
        public List<TaskList> getTaskList() {
            return taskList;
        }

        /**
         * Returns the stored SKU list itself, which is null if setSkuList was never called.
         */
        public List<Promotions> getSkuList() {
            return skuList;
        }

        public String getCountBeginTime() {
            return countBeginTime;
        }

        public String getCountEndTime() {
            return countEndTime;
        }

        public int getCouponGiveNum() {
            return couponGiveNum;
        }

        public int getCouponIsUsedFinish() {
            return couponIsUsedFinish;
        }

        public String getCouponListJson() {
            return couponListJson;
        }

        public int getNoUsedNum() {
            return noUsedNum;
        }

        public int getUsedNum() {
            return usedNum;
        }

        public String getTargetDayBalance() {
            return targetDayBalance;
        }

        public String getTargetWeekBalance() {
            return targetWeekBalance;
        }

        public String getTargetMonthBalance() {
            return targetMonthBalance;
        }

        public String getTargetNumBalance() {
            return targetNumBalance;
        }

        public void setBannerUrl(Object bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public void setTaskSchemeId(String taskSchemeId) {
            this.taskSchemeId = taskSchemeId;
        }

        public void setSchemeNo(String schemeNo) {
            this.schemeNo = schemeNo;
        }

        public void setSchemeName(String schemeName) {
            this.schemeName = schemeName;
        }

        public void setSchemeDesc(Object schemeDesc) {
            this.schemeDesc = schemeDesc;
        }

        public void setTotalBalance(String totalBalance) {
            this.totalBalance = totalBalance;
        }

        public void setDayBalance(String dayBalance) {
            this.dayBalance = dayBalance;
        }

        public void setWeekBalance(String weekBalance) {
            this.weekBalance = weekBalance;
        }

        public void setMonthBalance(String monthBalance) {
            this.monthBalance = monthBalance;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public void setInvalid(int invalid) {
            this.invalid = invalid;
        }

        public void setSysDateTime(String sysDateTime) {
            this.sysDateTime = sysDateTime;
        }

        public void setDateBegin(String dateBegin) {
            this.dateBegin = dateBegin;
        }

        public void setDateEnd(String dateEnd) {
            this.dateEnd = dateEnd;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setCountTime(String countTime) {
            this.countTime = countTime;
        }

        public void setTaskList(List<TaskList> taskList) {
            this.taskList = taskList;
        }

        public void setSkuList(List<Promotions> skuList) {
            this.skuList = skuList;
        }

        public void setCountBeginTime(String countBeginTime) {
            this.countBeginTime = countBeginTime;
        }

        public void setCountEndTime(String countEndTime) {
            this.countEndTime = countEndTime;
        }

        public void setCouponGiveNum(int couponGiveNum) {
            this.couponGiveNum = couponGiveNum;
        }

        public void setCouponIsUsedFinish(int couponIsUsedFinish) {
            this.couponIsUsedFinish = couponIsUsedFinish;
        }

        public void setCouponListJson(String couponListJson) {
            this.couponListJson = couponListJson;
        }

        public void setNoUsedNum(int noUsedNum) {
            this.noUsedNum = noUsedNum;
        }

        public void setUsedNum(int usedNum) {
            this.usedNum = usedNum;
        }

        public void setTargetDayBalance(String targetDayBalance) {
            this.targetDayBalance = targetDayBalance;
        }

        public void setTargetWeekBalance(String targetWeekBalance) {
            this.targetWeekBalance = targetWeekBalance;
        }

        public void setTargetMonthBalance(String targetMonthBalance) {
            this.targetMonthBalance = targetMonthBalance;
        }

        public void setTargetNumBalance(String targetNumBalance) {
            this.targetNumBalance = targetNumBalance;
        }

        /**
         * One task of a scheme, holding its result code and the actions it contains.
         */
        public static class TaskList {

            /**
             * Null until setActionList is called.
             */
            private List<ActionList> actionList;

            public List<ActionList> getActionList() {
                return actionList;
            }

            /** 0未报名 1领取 2未完成 3全部完成 4未领取 */
            private String taskResult;

            /**
             * Returns the code as text, so tests against the values in the field's note compare
             * strings, and null matches none of them.
             */
            public String getTaskResult() {
                return taskResult;
            }

            public void setActionList(List<ActionList> actionList) {
                this.actionList = actionList;
            }

            public void setTaskResult(String taskResult) {
                this.taskResult = taskResult;
            }

            /**
             * Wraps a single action code string and nothing else.
             */
            public static class ActionList {

                private String actionCode;
                public String getActionCode() {
                    return actionCode;
                }

                public void setActionCode(String actionCode) {
                    this.actionCode = actionCode;
                }
            }
        }
    }
}
