/*
 * A plain holder for one notice record: id, title, content, time strings, a clickType value, and
 * several fields typed as Object. Its members are only getters and setters, with no checks or
 * conversions.
 */
package com.daltavio.fzsproductsdk.bean.entity;

public class NoticeResultBean {

    /**
     * Stored as given, and null until set. Nothing in this class restricts it to particular
     * values.
     */
    private String clickType;

    public String getClickType() {
        return clickType;
    }

    public void setClickType(String clickType) {
        this.clickType = clickType;
    }

    private String content;
    private String createTime;
    /**
     * Typed as Object, like flag, ggAppTemplateId, msgFlag, summary and yearStr, so callers must
     * check the runtime type before they cast what the getter returns.
     */
    private Object detail;
    private Object flag;
    private Object ggAppTemplateId;
    /**
     * A primitive int, so it reads 0 until setId is called and can never be null.
     */
    private int id;
    private Object msgFlag;
    private String stateTime;
    private Object summary;
    private String title;
    private Object yearStr;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getDetail() {
        return detail;
    }

    public void setDetail(Object detail) {
        this.detail = detail;
    }

    public Object getFlag() {
        return flag;
    }

    public void setFlag(Object flag) {
        this.flag = flag;
    }

    public Object getGgAppTemplateId() {
        return ggAppTemplateId;
    }

    public void setGgAppTemplateId(Object ggAppTemplateId) {
        this.ggAppTemplateId = ggAppTemplateId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getMsgFlag() {
        return msgFlag;
    }

    public void setMsgFlag(Object msgFlag) {
        this.msgFlag = msgFlag;
    }

    public String getStateTime() {
        return stateTime;
    }

    public void setStateTime(String stateTime) {
        this.stateTime = stateTime;
    }

    public Object getSummary() {
        return summary;
    }

    public void setSummary(Object summary) {
        this.summary = summary;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getYearStr() {
        return yearStr;
    }

    public void setYearStr(Object yearStr) {
        this.yearStr = yearStr;
    }
}
