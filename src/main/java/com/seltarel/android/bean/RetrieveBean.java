package com.seltarel.android.bean;

import base.BaseResponse;

/**
 * POST v2/user/retrieve-password.
 */
public class RetrieveBean extends BaseResponse {
}
