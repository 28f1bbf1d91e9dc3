package com.calvonor.content.repository.bean;

/**
 * A front-page entry of the push module.
 */
public class FrontPageBean extends BaseBean {
}
