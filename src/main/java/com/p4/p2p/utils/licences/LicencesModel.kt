/*
 * Bundles the filtered dependency list with the parsed licence texts.
 */
package com.p4.p2p.utils.licences

class LicencesModel(val dependencies: DependenciesModel, val licenceContent: LicenceContentModel)
