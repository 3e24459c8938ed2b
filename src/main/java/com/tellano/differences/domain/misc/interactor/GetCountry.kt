/*
 * Marker interface with no members, implemented by GetCountryImpl.
 */
package com.tellano.differences.domain.misc.interactor

interface GetCountry
