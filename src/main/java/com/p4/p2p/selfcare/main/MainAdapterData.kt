/*
 * Carries the page contents that MainPagerAdapter reads; both second-page variants are nullable.
 */
package com.p4.p2p.selfcare.main

class MainAdapterData(
    val firstPageData: TextHolder,
    val secondPageData: SecondPageData?,
    val secondNoSubscriptionPageData: HeadlineText?,
    val thirdPageData: ThirdPageData
)
