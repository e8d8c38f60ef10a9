/*
 * Carries the loaded labels and the agreement history record, which may be null.
 */
package com.sollelor.eater.ui.main.agreement

import com.sollelor.eater.api.models.AgreeRecord
import com.sollelor.eater.api.models.Label

data class LabelLoadSuccessState(
    var labels:List<Label>,
    var record:AgreeRecord?
):AgreementViewState()
