package com.didi.sdk.keyreport.userexp.entry

/** Request body of a car-circle call (Gson). */
class ExpPostCommentRequest
