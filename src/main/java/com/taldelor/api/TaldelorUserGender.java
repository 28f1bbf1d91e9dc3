package com.taldelor.api;

/**
 * Gender of a Taldelor user; NotSet when the user keeps it private.
 */
public enum TaldelorUserGender {
    Femal,
    Male,
    NotSet
}
