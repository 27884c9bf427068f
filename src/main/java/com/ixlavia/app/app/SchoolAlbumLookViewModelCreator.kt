package com.ixlavia.app.app

import com.ixlavia.app.data.vm.SchoolAlbumLookViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Creates a SchoolAlbumLookViewModel for Koin, filling its one constructor argument through a
 * by-type lookup in the scope.
 */
internal val SchoolAlbumLookViewModelCreator: Function2<Scope, DefinitionParameters, SchoolAlbumLookViewModel> = { bindingContext, parametersHolder ->
        SchoolAlbumLookViewModel(bindingContext.get(),)
}
