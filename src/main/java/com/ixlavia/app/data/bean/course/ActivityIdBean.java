/*
 * Declares the fields of one activity record, mostly strings and ints, as private members with no
 * methods of their own.
 */
package com.ixlavia.app.data.bean.course;

public class ActivityIdBean {

    private int contentTotal;
    private String signInNum;
    private String teacherAvatar;
    private int activityTypeId;
    private String endTime;
    private int finStatus;
    private String bizType;
    private String teacherName;
    private String className;
    private int isRequired;
    private int useSeq;
    private int finishNum;
    private String courseId;
    private String teacherId;
    private int onlineType;
    private int joinNum;
    /**
     * lat, lon and position are typed as Object, so any kind of value, or null, can sit in them,
     * unlike the typed fields around them.
     */
    private Object lat;
    private String classId;
    private int finishedContentTotal;
    private String id;
    private Object position;
    private String address;
    private String startTime;
    private String courseName;
    private Object lon;
    private String activityName;
    private String imaccid;

}
