/*
 * Holds the remote API method names as string constants. Each name is a dotted path, and most
 * start with a shared prefix such as "pf.dss". The interface has no methods, and its fields are
 * implicitly public static final, so each name is inlined wherever it is used and a change here
 * only takes effect once the code using it is rebuilt.
 */
package com.didichuxing.tracklib.common;

public interface ApiPaths {
    String START_JOURNEY = "pf.dss.startJourney";
    String END_JOURNEY = "pf.dss.endJourney";
    String HEARTBEAT = "pf.dss.heatbeat";
    String UPLOAD_RISK_INFO = "pf.dss.uploadRiskInfo";
    String GET_RULE_INFO = "pf.dss.getRuleInfo";
    String KOP_TIME = "kop.time";
    String END_DISTRACTION = "pf.dss.endDistraction";
    String START_DISTRACTION = "pf.dss.startDistraction";
    String RIDE_SAFE_POINTS = "lj.dss.d.rideSafePoints";
    String RIDE_SAFE_CALL = "lj.dss.d.rideSafeCall";
    String REPORT_DRIVER_INFO = "pf.dss.reportDriverInfo";
    String REPORT_DRIVING_RISK = "pf.dss.reportDrivingRisk";
    String REPORT_RISK_BEHAVIOR = "pf.dss.reportRiskBehavior";
    String REPORT_COLLISION = "pf.dss.reportCollision";
    String REPORT_SUDDEN_INFO = "pf.dss.reportSuddenInfo";
    String HEARTBEAT_WITH_IMU = "pf.dss.heartbeatWithIMU";
    String DISTRACTION_EXEMPT = "pf.dss.distractionExempt";
    String REPORT_BUMP_ALERT = "dss.xuanwu.b.reportBumpAlert";
    String GET_DRIVING_WARN_DATA_BY_LOCATION = "dss.xuanwu.b.getDrivingWarnDataByLocation";
}
