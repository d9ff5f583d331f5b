package com.seltarel.android.bean;

import base.BaseResponse;

/**
 * The plain acknowledgement of an action: the message is shown to the user.
 */
public class PublicBean extends BaseResponse {
}
