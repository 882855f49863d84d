package redfin.search.protos
